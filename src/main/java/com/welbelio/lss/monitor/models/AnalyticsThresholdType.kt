package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class AnalyticsThresholdType(val value: String){
    @SerialName("ERROR") ERROR("ERROR"),
    @SerialName("WARNING") WARNING("WARNING"),
    @SerialName("SUCCESS") SUCCESS("SUCCESS");

    /**
     * Returns the wire value, which both encode and decode depend on.
     */
    override fun toString(): String {
        return value
    }

    public companion object {
        /**
         * Encodes an AnalyticsThresholdType value to its string form
         * @param data The original value
         * @return The encoded serialized value, or null if data is not an AnalyticsThresholdType
         */
        public fun encode(data : Any?): String? =
            if (data is AnalyticsThresholdType) data.toString() else null

        /**
         * Decodes an AnalyticsThresholdType value from an instance or its case-insensitive string form
         * @param data The Original Value
         * @return The decoded value, or null if nothing matches
         */
        public fun decode(data : Any?): AnalyticsThresholdType? {
            // Null input yields null rather than throwing.
            return if (data != null){
                val normalizedData = data.toString().lowercase()
                // Matches the same instance or its text ignoring case, so "warning" and "Warning"
                // both give WARNING; unmatched text gives null.
                AnalyticsThresholdType.values().firstOrNull{ data === it || normalizedData == it.toString().lowercase()}
            }
            else  null
        }
    }
}
