/*
 * Defines the fact statuses, each with a string value equal to its serialized name, plus helpers
 * converting to and from untyped values.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FactStatus(val value: String) {
    @SerialName("NEW") NEW("NEW"),
    @SerialName("APPLIED") APPLIED("APPLIED"),
    @SerialName("ERROR") ERROR("ERROR");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? {
            if (data is FactStatus) {
                return data.toString()
            }
            return null
        }

        fun decode(data: Any?): FactStatus? {
            if (data == null) {
                return null
            }
            val normalizedData = data.toString().lowercase()
            // Matching ignores case, so "applied" or "Applied" gives APPLIED, and unmatched input
            // returns null.
            return values().firstOrNull { data == it || normalizedData == it.toString().lowercase() }
        }
    }
}
