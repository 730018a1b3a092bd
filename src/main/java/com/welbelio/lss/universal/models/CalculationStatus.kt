/*
 * Lists the states a calculation can be in, each carrying text equal to its serialized name, with
 * helpers that turn statuses into strings and back.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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

    /**
     * Returns value, so encode and decode work with the serialized text rather than the constant
     * name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Gives null for anything that is not a status, strings included.
         */
        fun encode(data: Any?): String? = if (data is CalculationStatus) data.toString() else null

        // Matches the same instance or a case-insensitive equal value.
        fun decode(data: Any?): CalculationStatus? {
            return data?.let {
                // Any input is compared through its toString, so "finished_in_time" resolves to
                // FINISHED_IN_TIME, while unmatched text gives null.
                val normalizedData = data.toString().lowercase()
                CalculationStatus.values().firstOrNull {
                    data === it || normalizedData == it.toString().lowercase()
                }
            }
        }
    }
}
