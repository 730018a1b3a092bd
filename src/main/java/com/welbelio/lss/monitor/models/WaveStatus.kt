/*
 * Defines the two wave states, each using one string as both its serial name and its toString,
 * with companion helpers that convert values to and from strings.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WaveStatus(val value: String) {
    @SerialName("ACTIVE")
    ACTIVE("ACTIVE"),

    @SerialName("INACTIVE")
    INACTIVE("INACTIVE");

    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not a WaveStatus, a plain string included, gives null.
         */
        fun encode(data: Any?): String? = if (data is WaveStatus) "$data" else null

        // Matches by identity or by case-insensitive string form
        fun decode(data: Any?): WaveStatus? = data?.let {
            val normalizedData = "$it".lowercase()
            // Both sides are lowercased, so "Active" resolves to ACTIVE; unmatched or null input
            // gives null.
            WaveStatus.values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
