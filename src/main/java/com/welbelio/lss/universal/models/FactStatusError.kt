/*
 * Lists the reasons a fact can be in error, each with a string value equal to its serialized name,
 * and companion helpers converting to and from untyped values.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FactStatusError(val value: String) {
    @SerialName("DUPLICATE") DUPLICATE("DUPLICATE"),
    @SerialName("INCONSISTENT_REFERENCE") INCONSISTENT_REFERENCE("INCONSISTENT_REFERENCE"),
    @SerialName("INCONSISTENT_STATUS") INCONSISTENT_STATUS("INCONSISTENT_STATUS"),
    @SerialName("INCONSISTENT_TIME") INCONSISTENT_TIME("INCONSISTENT_TIME"),
    @SerialName("IRRELEVANT") IRRELEVANT("IRRELEVANT");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns the string value only for a FactStatusError; any other input, including a
         * FactStatus, gives null.
         */
        fun encode(data: Any?): String? {
            if (data is FactStatusError) {
                return data.toString()
            }
            return null
        }

        fun decode(data: Any?): FactStatusError? {
            if (data == null) {
                return null
            }
            // A non-enum value is compared through its lowercased toString, so "duplicate" gives
            // DUPLICATE.
            val normalizedData = data.toString().lowercase()
            return FactStatusError.values().firstOrNull { data == it || normalizedData == it.toString().lowercase() }
        }
    }
}
