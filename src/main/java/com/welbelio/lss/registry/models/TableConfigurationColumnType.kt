package com.welbelio.lss.registry.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: ESSENCE_KEY,CREATION_DATE,EDIT_DATE,SPECIFICATION_NAME,SPECIFICATION_COMMENT,SPECIFICATION_FOLDER_KEY
 */
@Serializable
enum class TableConfigurationColumnType(val value: String) {


    @SerialName("ESSENCE_KEY") ESSENCE_KEY("ESSENCE_KEY"),

    @SerialName("CREATION_DATE") CREATION_DATE("CREATION_DATE"),

    @SerialName("EDIT_DATE") EDIT_DATE("EDIT_DATE"),

    @SerialName("SPECIFICATION_NAME") SPECIFICATION_NAME("SPECIFICATION_NAME"),

    @SerialName("SPECIFICATION_COMMENT") SPECIFICATION_COMMENT("SPECIFICATION_COMMENT"),

    @SerialName("SPECIFICATION_FOLDER_KEY") SPECIFICATION_FOLDER_KEY("SPECIFICATION_FOLDER_KEY");

    /**
     * encode and decode build strings from toString, so it must keep returning the serial value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a "value" of enum class [TableConfigurationColumnType] If the [data] is not
         * an enum value `null` is returned.
         * @param data The data to check
         * @return The string value of the provided [data]
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is TableConfigurationColumnType) "$data" else null

        /**
         * Returns a valid [TableConfigurationColumnType] for [data]
         * @param data The data to check
         * @return A valid enum value, or `null` if none matches
         */
        fun decode(data: kotlin.Any?): com.welbelio.lss.registry.models.TableConfigurationColumnType? = data?.let {
            // Comparison is case-insensitive on the string form of any input, so "edit_date"
            // decodes to EDIT_DATE.
            val normalizedData = "$it".lowercase()
            // An enum instance matches itself directly; unmatched input yields null rather than
            // throwing.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
