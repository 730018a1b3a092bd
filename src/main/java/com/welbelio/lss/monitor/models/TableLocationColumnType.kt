/*
 * Lists the column kinds a table location can carry, each serialized under its uppercase name with
 * that same text as its value. encode turns only enum constants into text, while decode also
 * accepts text, ignoring case.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TableLocationColumnType(val value: String) {

    @SerialName(value = "ESSENCE_KEY") ESSENCE_KEY("ESSENCE_KEY"),
    @SerialName(value = "ENABLED") ENABLED("ENABLED"),
    @SerialName(value = "PRISTINE") PRISTINE("PRISTINE"),
    @SerialName(value = "WORKING_TIME") WORKING_TIME("WORKING_TIME"),
    @SerialName(value = "TRANSPORT_RESTRICTIONS") TRANSPORT_RESTRICTIONS("TRANSPORT_RESTRICTIONS"),
    @SerialName(value = "NAME") NAME("NAME"),
    @SerialName(value = "ATTRIBUTES") ATTRIBUTES("ATTRIBUTES"),
    @SerialName(value = "CUSTOMFIELDS") CUSTOMFIELDS("CUSTOMFIELDS");

    /**
     * encode and decode both rely on toString returning the raw value.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun encode(data: Any?): String? {
            // Any other input, even a matching string such as "NAME", yields null.
            return when (data) {
                is TableLocationColumnType -> data.toString()
                else -> null
            }
        }

        // Matches by identity or by case-insensitive string value.
        @Suppress("UNCHECKED_CAST")
        fun decode(data: Any?): TableLocationColumnType? {
            if (data == null) {
                return null
            }

            // For example, "working_time" and "Working_Time" both match WORKING_TIME, and text
            // that matches no constant returns null.
            val normalizedData = data.toString().lowercase()
            return values().firstOrNull { v ->
                data === v || v.toString().lowercase() == normalizedData
            }
        }
    }
}
