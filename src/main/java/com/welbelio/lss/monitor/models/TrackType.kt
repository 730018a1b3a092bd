/*
 * Enumerates track kinds serialized as LINE, ROAD or CUSTOM, with helpers that convert arbitrary
 * values to and from them.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Типы треков
 */
@Serializable
enum class TrackType(val value: String) {
    @SerialName(value = "LINE") LINE("LINE"), @SerialName(value = "ROAD") ROAD("ROAD"),
    @SerialName(value = "CUSTOM") CUSTOM("CUSTOM");

    override fun toString(): String  = value

    companion object{
        /**
         * Any value that is not a TrackType encodes to null.
         */
        fun encode(data: Any?): String? = if (data is TrackType) "$data" else null

        fun decode(data: Any?): TrackType? {
            if (data == null) return null
            val normalizedData = "$data".lowercase()
            // Matches by identity or by case-insensitive text, so "road" gives ROAD; anything
            // unmatched gives null.
            return values().firstOrNull { data === it || normalizedData == "$it".lowercase() }
        }
    }
}
