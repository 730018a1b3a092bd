/*
 * Enum of the entity kinds a customfield conversion rule can name, each holding its own name as a
 * string value. The companion helpers convert between untyped values and entries.
 */
package com.welbelio.lss.monitor.models

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CustomfieldEntityType(val value: String) {
    @SerialName("LOCATION") LOCATION("LOCATION"),
    @SerialName("ORDER") ORDER("ORDER"),
    @SerialName("DEMAND") DEMAND("DEMAND"),
    @SerialName("PERFORMER") PERFORMER("PERFORMER"),
    @SerialName("PERFORMER_SHIFT") PERFORMER_SHIFT("PERFORMER_SHIFT"),
    @SerialName("TRANSPORT") TRANSPORT("TRANSPORT"),
    @SerialName("TRANSPORT_SHIFT") TRANSPORT_SHIFT("TRANSPORT_SHIFT"),
    @SerialName("HARDLINK") HARDLINK("HARDLINK"),
    @SerialName("TRIP") TRIP("TRIP"),
    @SerialName("ROUNDTRIP") ROUNDTRIP("ROUNDTRIP"),
    @SerialName("FACT") FACT("FACT"),
    @SerialName("TRIP_STOP") TRIP_STOP("TRIP_STOP");

    /**
     * Returning value makes string templates such as "$data" yield the same text as the serial
     * name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Only a real enum entry yields text; any other input, strings included, gives null.
         */
        fun encode(data: Any?): String? = if (data is CustomfieldEntityType) "$data" else null
        fun decode(data: Any?): CustomfieldEntityType? {
            if (data == null) return null
            // Matches by identity or by case-insensitive string value
            for (entry in values())
                if (data === entry || "$data".lowercase(Locale.ROOT) == "$entry".lowercase(Locale.ROOT)) return entry
            // Unmatched text, e.g. "trip-stop", finds no entry and falls through to null instead
            // of throwing.
            return null
        }
    }
}
