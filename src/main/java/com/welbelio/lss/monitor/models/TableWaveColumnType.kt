/*
 * Lists the column keys a wave table can use; serialization uses each SerialName, and the
 * companion helpers convert loose values to and from constants.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TableWaveColumnType(val value: String) {
    @SerialName("ESSENCE_KEY")
    ESSENCE_KEY("ESSENCE_KEY"),

    @SerialName("SHARING")
    SHARING("SHARING"),

    @SerialName("EDIT_DATE")
    EDIT_DATE("EDIT_DATE"),

    @SerialName("CREATION_DATE")
    CREATION_DATE("CREATION_DATE"),

    @SerialName("SPECIFICATION_NAME")
    SPECIFICATION_NAME("SPECIFICATION_NAME"),

    @SerialName("SPECIFICATION_COMMENT")
    SPECIFICATION_COMMENT("SPECIFICATION_COMMENT"),

    @SerialName("SPECIFICATION_FOLDER_KEY")
    SPECIFICATION_FOLDER_KEY("SPECIFICATION_FOLDER_KEY");

    override fun toString(): String = value

    companion object {
        /**
         * Returns null for anything that is not already a constant, even a string holding a valid
         * value.
         */
        fun encode(data: Any?): String? = (data as? TableWaveColumnType)?.toString()

        // Matches either the same constant or its value, ignoring case
        fun decode(data: Any?): TableWaveColumnType? {
            if (data == null) return null
            // With both sides lowercased, "edit_date" or "Edit_Date" both resolve to EDIT_DATE,
            // while a non-matching value such as 5 yields null.
            val normalizedData = data.toString().lowercase()
            return values().firstOrNull {
                // The value strings equal the constant names, so matching either one gives the
                // same result.
                data === it || normalizedData == it.toString().lowercase()
            }
        }
    }
}
