/*
 * Enum of four cargo rotation kinds serialized by name, whose companion encodes constants to their
 * value and decodes input back, returning null on no match.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param value the model's value expected by the server.
 */
@Serializable
enum class CargoRotationType(val value: String) {
    @SerialName("ALL") ALL("ALL"),
    @SerialName("YAW") YAW("YAW"),
    @SerialName("PITCH") PITCH("PITCH"),
    @SerialName("ROLL") ROLL("ROLL");

    override fun toString(): String = value

    companion object {
        /**
         * Non-enum input, including a plain string like "YAW", gives null rather than being passed
         * through.
         */
        fun encode(data: Any?): String? {
            return if (data is CargoRotationType) {
                data.toString()
            } else {
                null
            }
        }

        fun decode(data: Any?): CargoRotationType? {
            if (data == null) {
                return null
            }

            val normalizedData = data.toString().lowercase()
            // Both sides are lowercased, so "Pitch" resolves to PITCH.
            return CargoRotationType.values().firstOrNull { data == it || normalizedData == it.toString().lowercase() }
        }
    }
}
