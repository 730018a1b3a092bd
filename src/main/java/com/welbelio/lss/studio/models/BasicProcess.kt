/*
 * Two process kinds that serialize as their own names, with a companion that turns them into
 * strings and back.
 */
package com.welbelio.lss.studio.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BasicProcess(val value: String) {
    @SerialName("PLAN")
    PLAN("PLAN"),
    @SerialName("REPLAN")
    REPLAN("REPLAN");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Gives the value string for a BasicProcess and null for anything else, null included.
         */
        fun encode(data: Any?): String? {
            return if (data is BasicProcess) data.toString() else null
        }

        // Matches either the same constant or its value, ignoring case.
        fun decode(data: Any?): BasicProcess? {
            if (data == null) return null
            // Lowercasing both sides makes the match case-blind, so "replan" or "Replan" give
            // REPLAN and text that matches no value gives null.
            val normalizedData = data.toString().lowercase()
            return values().firstOrNull { data === it || normalizedData == it.toString().lowercase() }
        }
    }
}
