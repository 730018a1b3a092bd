/*
 * Defines the fixed set of entity kinds and pairs each with a wire string, then converts between
 * those constants and loosely typed values. The kotlinx serializer writes each constant as its
 * SerialName, and the companion helpers work through toString, which returns the same string.
 * encode and decode are therefore inverse for every constant.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EntityType(val value: String) {
    @SerialName("TASK")
    TASK(value = "TASK"),
    @SerialName("SETTINGS")
    SETTINGS(value = "SETTINGS"),
    @SerialName("ORDER")
    ORDER(value = "ORDER"),
    @SerialName("ORDER_LINK")
    ORDER_LINK(value = "ORDER_LINK"),
    @SerialName("PERFORMER")
    PERFORMER(value = "PERFORMER"),
    @SerialName("PERFORMER_LINK")
    PERFORMER_LINK(value = "PERFORMER_LINK"),
    @SerialName("TRANSPORT")
    TRANSPORT(value = "TRANSPORT"),
    @SerialName("TRANSPORT_LINK")
    TRANSPORT_LINK(value = "TRANSPORT_LINK"),
    @SerialName("HARDLINK")
    HARDLINK(value = "HARDLINK"),
    @SerialName("HARDLINK_LINK")
    HARDLINK_LINK(value = "HARDLINK_LINK"),
    @SerialName("LOCATION")
    LOCATION(value = "LOCATION"),
    @SerialName("LOCATION_LINK")
    LOCATION_LINK(value = "LOCATION_LINK"),
    @SerialName("BOX")
    BOX(value = "BOX"),
    @SerialName("BOX_LINK")
    BOX_LINK(value = "BOX_LINK"),
    @SerialName("TRIP")
    TRIP(value = "TRIP"),
    @SerialName("TRIP_LINK")
    TRIP_LINK(value = "TRIP_LINK"),
    @SerialName("CARGO")
    CARGO(value = "CARGO"),
    @SerialName("CARGO_LINK")
    CARGO_LINK(value = "CARGO_LINK"),
    @SerialName("DEMAND")
    DEMAND(value = "DEMAND"),
    @SerialName("DEMAND_LINK")
    DEMAND_LINK(value = "DEMAND_LINK"),
    @SerialName("EVENT")
    EVENT(value = "EVENT"),
    @SerialName("EVENT_LINK")
    EVENT_LINK(value = "EVENT_LINK"),
    @SerialName("PERFORMER_SHIFT")
    PERFORMER_SHIFT(value = "PERFORMER_SHIFT"),
    @SerialName("PERFORMER_SHIFT_LINK")
    PERFORMER_SHIFT_LINK(value = "PERFORMER_SHIFT_LINK"),
    @SerialName("TRANSPORT_SHIFT")
    TRANSPORT_SHIFT(value = "TRANSPORT_SHIFT"),
    @SerialName("TRANSPORT_SHIFT_LINK")
    TRANSPORT_SHIFT_LINK(value = "TRANSPORT_SHIFT_LINK"),
    @SerialName("FACT")
    FACT(value = "FACT"),
    @SerialName("FACT_LINK")
    FACT_LINK(value = "FACT_LINK");

    /**
     * encode emits this value and decode compares against it, so changing it changes both
     * conversions.
     */
    override fun toString() : String {
        return value
    }

    companion object {
        /**
         * Only an EntityType instance produces a string; any other input, including a String such
         * as "TASK", returns null.
         */
        fun encode(data: Any?): String? {
            return if (data is EntityType) {
                data.toString()
            } else {
                null
            }
        }

        fun decode(data: Any?): EntityType? {
            if (data == null) return null
            // Lowercasing both sides makes the match case-insensitive, so "order_link" and
            // "Order_Link" both decode to ORDER_LINK, while an unknown string returns null.
            val normalizedData = data.toString().lowercase()
            return values().firstOrNull {
                // The identity check lets an EntityType argument match itself directly, and
                // firstOrNull returns the first match in declaration order.
                data === it || normalizedData == it.toString().lowercase()
            }
        }
    }
}
