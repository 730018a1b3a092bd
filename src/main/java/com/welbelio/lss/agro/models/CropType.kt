package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CropType(val value: String) {
    /**
     * The serial names equal the constructor values, so serialized output matches toString() and
     * encode().
     */
    @SerialName("DRY")
    DRY("DRY"),

    @SerialName("WET")
    WET("WET");

    /**
     * Override toString() to avoid using the enum variable name as the value, and instead use
     * the actual value.
     *
     * @return The enum encoded as a String
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided data to a String on success, null otherwise.
         *
         * @param data the input data, needs to be an instance of the enum
         * @return String?
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is CropType) "$data" else null

        /**
         * Returns a valid [CropType] for [data], null otherwise.
         *
         * Compares the .toString() representation of both the input and [CropType] objects as
         * lowercase Strings, ignoring case.
         *
         * @param data the input data
         * @return [CropType]?
         */
        fun decode(data: kotlin.Any?): CropType?  {
            data ?: return null
            val normalizedData = "$data".lowercase()
            // Matches the enum instance itself or any input whose string form equals a value
            // ignoring case, so "wet", "Wet" and WET all decode to WET; anything else gives null.
            return CropType.values().firstOrNull { value ->
                data == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
