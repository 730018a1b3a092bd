/*
 * Enumerates the kinds of demand, each with a string value that matches its serial name; the
 * companion's encode and decode convert loosely typed values to and from the enum.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тип потребителя (заявки)
 */
@Serializable
enum class DemandType(val value: String) {

    @SerialName("PICKUP")
    PICKUP("PICKUP"), // забрать

    @SerialName("DROP")
    DROP("DROP"), // доставить

    @SerialName("WORK")
    WORK("WORK"), // работа

    @SerialName("PICKUP_TO_BOX")
    PICKUP_TO_BOX("PICKUP_TO_BOX"),

    @SerialName("DROP_FROM_BOX")
    DROP_FROM_BOX("DROP_FROM_BOX");

    /**
     * Returning value makes toString equal to the serial name, which decode compares against.
     */
    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? {
            // Anything that is not a DemandType, including null, yields null instead of throwing.
            return (data as? DemandType)?.toString()
        }

        fun decode(data: Any?): DemandType? {
            return data?.let { d ->
                val normalizedData = d.toString().lowercase()
                // Matches the same instance or a case-insensitive string, so "pickup" yields
                // PICKUP; unknown text yields null.
                values().find { d === it || normalizedData == it.toString().lowercase() }
            }
        }
    }
}
