/*
 * Enumerates autopilot states; each entry's value equals its name, so toString and the serial
 * names agree, and the companion converts loosely typed data to and from entries.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WaveAutopilotStatus(val value: String) {
    @SerialName("PREPARING") PREPARING("PREPARING"),
    @SerialName("RUNNING") RUNNING("RUNNING"),
    @SerialName("STOPPED") STOPPED("STOPPED"),
    @SerialName("ERROR") ERROR("ERROR"),
    ;

    override fun toString(): String = value

    companion object {
        /**
         * Anything that is not an entry gives null, even a matching string.
         */
        fun encode(data: Any?): String? = if (data is WaveAutopilotStatus) "$data" else null

        // Matches by identity or by case-insensitive string value.
        fun decode(data: Any?): WaveAutopilotStatus? {
            if (data == null) return null

            // Any object is stringified first, so "Running" finds RUNNING; no match gives null.
            val normalizedData = "$data".lowercase()

            return WaveAutopilotStatus
                .entries
                .find { data === it || normalizedData == "$it".lowercase() }
        }
    }
}
