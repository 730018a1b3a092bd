/*
 * Lists the states a calculation can be in. Each constant carries a string equal to its serialized
 * name, and toString returns that string. The companion converts between statuses and those
 * strings.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Статус выполнения расчета.
 */
@Serializable
enum class CalculationStatus(val value: String) {
    @SerialName("WAITING") WAITING("WAITING"),
    @SerialName("IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
    @SerialName("FINISHED_IN_TIME") FINISHED_IN_TIME("FINISHED_IN_TIME"),
    @SerialName("FINISHED_OUT_OF_TIME") FINISHED_OUT_OF_TIME("FINISHED_OUT_OF_TIME"),
    @SerialName("CANCELED") CANCELED("CANCELED"),
    @SerialName("CANCELED_BY_TIMEOUT") CANCELED_BY_TIMEOUT("CANCELED_BY_TIMEOUT"),
    @SerialName("CANCELED_BY_QUOTA") CANCELED_BY_QUOTA("CANCELED_BY_QUOTA"),
    @SerialName("FAILED") FAILED("FAILED");

    override fun toString(): String = value

    public companion object {
        /**
         * Only enum instances are encoded; a plain string gives null, even one that is a valid
         * name.
         */
        fun encode(data: Any?): String? = when (data) {
            is CalculationStatus -> data.toString()
            else -> null
        }

        fun decode(data: Any?): CalculationStatus? {
            if (data === null) return null
            val normalizedData = data.toString().lowercase()
            // The match ignores case, so "canceled_by_quota" yields CANCELED_BY_QUOTA; input that
            // matches nothing gives null.
            return values().firstOrNull { data == it || normalizedData == it.toString().lowercase() }
        }
    }
}
