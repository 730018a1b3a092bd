/*
 * Lists the column kinds, whose serial name, value and text all equal the constant name, with
 * companion helpers converting to and from text.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Values: ESSENCE_KEY,ENABLED,PRISTINE,ELEMENT_TYPE,ELEMENTS_COUNT,TRIP_KEY,TRIP_NAME,CUSTOMFIELDS
@Serializable
enum class TableHardlinkColumnType(val value : String) {

    @SerialName(value = "ESSENCE_KEY") ESSENCE_KEY("ESSENCE_KEY"),

    @SerialName(value = "ENABLED") ENABLED("ENABLED"),

    @SerialName(value = "PRISTINE") PRISTINE("PRISTINE"),

    @SerialName(value = "ELEMENT_TYPE") ELEMENT_TYPE("ELEMENT_TYPE"),

    @SerialName(value = "ELEMENTS_COUNT") ELEMENTS_COUNT("ELEMENTS_COUNT"),

    @SerialName(value = "TRIP_KEY") TRIP_KEY("TRIP_KEY"),

    @SerialName(value = "TRIP_NAME") TRIP_NAME("TRIP_NAME"),

    @SerialName(value = "CUSTOMFIELDS") CUSTOMFIELDS("CUSTOMFIELDS");

    /**
     * Returns the wire value, so encode gives the same text as the serial name.
     */
    override fun toString(): String = value

    companion object {
        
        /**
         * Only an actual constant gives text; any other input, even a matching string, gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is TableHardlinkColumnType) data.toString() else null
        }

        fun decode(data: Any?): TableHardlinkColumnType? {
            if (data == null) return null
            // Case-insensitive: "trip_key" decodes to TRIP_KEY; unmatched text gives null.
            val normalizedData = data.toString().lowercase()

            return values().firstOrNull { enum ->
                data === enum || normalizedData == enum.toString().lowercase()
            }
        }
    }
}
