/*
 * Enumerates the nine kinds of linked entity that a LinkedEssence can carry, each serialized as
 * its own upper-case name. toString returns that name, and the companion encode and decode convert
 * constants to and from strings.
 */
package com.welbelio.lss.studio.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkedEssenceType(val value: String) {

    @SerialName("LOCATION")
    LOCATION("LOCATION"),

    @SerialName("ORDER")
    ORDER("ORDER"),

    @SerialName("ASSIGNED_ORDER")
    ASSIGNED_ORDER("ASSIGNED_ORDER"),

    @SerialName("PERFORMER")
    PERFORMER("PERFORMER"),

    @SerialName("TRANSPORT")
    TRANSPORT("TRANSPORT"),

    @SerialName("HARDLINK")
    HARDLINK("HARDLINK"),

    @SerialName("TRIP")
    TRIP("TRIP"),

    @SerialName("FACT")
    FACT("FACT"),

    @SerialName("CREW")
    CREW("CREW");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): String? = if (data is LinkedEssenceType) data.toString() else null
        /**
         * Null input returns null before any lookup; decode("assigned_order") lowercases both
         * sides and returns ASSIGNED_ORDER.
         */
        fun decode(data: kotlin.Any?): LinkedEssenceType? = data?.let { str ->
            val strLower = str.toString().lowercase()
            values().firstOrNull { data === it || strLower == it.toString().lowercase() }
        }
    }
}
