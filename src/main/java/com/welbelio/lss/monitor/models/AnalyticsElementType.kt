package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: HISTORY,FORECAST
 */

@Serializable
public enum class AnalyticsElementType(val value: String) {

    /**
     * Wire names equal value, so toString, encode and serialized JSON produce the same text.
     */
    @SerialName(value = "HISTORY")
    HISTORY("HISTORY"),

    @SerialName(value = "FORECAST")
    FORECAST("FORECAST");

    /**
    * Override [toString()] to use the value instead of the enum variable name.
    */
    override fun toString(): String = value

    companion object {
        /**
        * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is AnalyticsElementType) "$data" else null

        /**
        * Returns a valid [AnalyticsElementType] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): AnalyticsElementType? = data?.let {
            // Matching ignores case, so "history" or "History" both yield HISTORY. Unmatched or
            // null input yields null rather than throwing.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
