/*
 * Four planning states that serialize as their own names; the companion converts them to strings
 * and back, returning null for input it does not recognize.
 */
package com.welbelio.lss.studio.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BasicState(val value: String) {
    @SerialName("UNPLANNED")
    UNPLANNED("UNPLANNED"),
    @SerialName("PLANNED")
    PLANNED("PLANNED"),
    @SerialName("ASSIGNED")
    ASSIGNED("ASSIGNED"),
    @SerialName("INVALID")
    INVALID("INVALID");

    /**
     * The value string is identical to the constant's name, so either one can be used.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Only a BasicState gives a string; a plain string or null gives null.
         */
        fun encode(data: Any?): String? {
            return if (data is BasicState) data.toString() else null
        }

        // Matches either the same constant or its value, ignoring case.
        fun decode(data: Any?): BasicState? {
            if (data == null) return null
            // Any input is compared through its toString, so "planned" or "PLANNED" give PLANNED;
            // INVALID is an ordinary constant, not what unmatched input returns.
            val normalizedData = data.toString().lowercase()
            return values().firstOrNull { data === it || normalizedData  == it.toString().lowercase() }
        }
    }
}
