/*
 * Lists the kinds a linked item can have, each holding the same string as its serial name, and
 * converts between entries and loose values in either direction.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkedEssenceType(val value: String) {

    @SerialName(value = "LOCATION")
    LOCATION("LOCATION"),
    @SerialName(value = "ORDER")
    ORDER("ORDER"),
    @SerialName(value = "ASSIGNED_ORDER")
    ASSIGNED_ORDER("ASSIGNED_ORDER"),
    @SerialName(value = "PERFORMER")
    PERFORMER("PERFORMER"),
    @SerialName(value = "TRANSPORT")
    TRANSPORT("TRANSPORT"),
    @SerialName(value = "HARDLINK")
    HARDLINK("HARDLINK"),
    @SerialName(value = "TRIP")
    TRIP("TRIP"),
    @SerialName(value = "FACT")
    FACT("FACT"),
    @SerialName(value = "CREW")
    CREW("CREW");

    override fun toString(): String = value

    companion object {
        /**
         * Yields the entry's value through toString, or null for anything that is not an entry,
         * such as the plain string "ORDER".
         */
        fun encode(data: Any?) = if (data is LinkedEssenceType) "$data" else null
        fun decode(data: Any?): LinkedEssenceType? {
            if (data == null) return null
            // Matches the entry itself or its value, ignoring case
            val normalizedData = data.toString().lowercase()
            // For example, "order" or "Order" gives ORDER, while unknown text gives null.
            return values().firstOrNull { data === it || normalizedData == it.toString().lowercase() }
        }
    }
}
