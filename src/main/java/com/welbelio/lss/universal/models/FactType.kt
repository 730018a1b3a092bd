/*
 * Enumerates kinds of facts, where each entry's serial name, constant name and `value` are the
 * same text. `toString` returns that text, so kotlinx.serialization, `encode` and `decode` all use
 * the same string. The companion object converts loose inputs to and from entries.
 */
package com.welbelio.lss.universal.models

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FactType(val value: String) {
    @SerialName("GEOTRACK_UPDATED")
    GEOTRACK_UPDATED("GEOTRACK_UPDATED"),

    @SerialName("ORDER_DONE")
    ORDER_DONE("ORDER_DONE"),

    @SerialName("ORDER_CANCELED")
    ORDER_CANCELED("ORDER_CANCELED"),

    @SerialName("ORDER_POSTPONED")
    ORDER_POSTPONED("ORDER_POSTPONED"),

    @SerialName("DEMAND_START")
    DEMAND_START("DEMAND_START"),

    @SerialName("DEMAND_DONE")
    DEMAND_DONE("DEMAND_DONE"),

    @SerialName("DEMAND_CANCELED")
    DEMAND_CANCELED("DEMAND_CANCELED"),

    @SerialName("DEMAND_PAYMENT")
    DEMAND_PAYMENT("DEMAND_PAYMENT"),

    @SerialName("TRIP_PRECEDENCE_CHANGED")
    TRIP_PRECEDENCE_CHANGED("TRIP_PRECEDENCE_CHANGED"),

    @SerialName("TRIP_RECEIVED")
    TRIP_RECEIVED("TRIP_RECEIVED"),

    @SerialName("TRIP_CONFIRMED")
    TRIP_CONFIRMED("TRIP_CONFIRMED"),

    @SerialName("TRIP_REJECTED")
    TRIP_REJECTED("TRIP_REJECTED"),

    @SerialName("TRIP_EXECUTING")
    TRIP_EXECUTING("TRIP_EXECUTING"),

    @SerialName("TRIP_DONE")
    TRIP_DONE("TRIP_DONE"),

    @SerialName("JOB_DONE")
    JOB_DONE("JOB_DONE"),

    @SerialName("WAYBILL_UPDATED")
    WAYBILL_UPDATED("WAYBILL_UPDATED"),

    @SerialName("WAYBILL_SIGNED")
    WAYBILL_SIGNED("WAYBILL_SIGNED"),

    @SerialName("LOCATION_CHECKIN")
    LOCATION_CHECKIN("LOCATION_CHECKIN"),

    @SerialName("LOCATION_CHECKOUT")
    LOCATION_CHECKOUT("LOCATION_CHECKOUT");

    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not a FactType yields null, including null itself and a matching
         * string.
         */
        fun encode(data: Any?): String? = (data as? FactType)?.toString()
        /**
         * Matching ignores case under Locale.ROOT, so "order_done" matches ORDER_DONE. An entry
         * passed in matches itself, and null or unmatched input gives null.
         */
        fun decode(data: Any?): FactType? = data?.toString()?.lowercase(Locale.ROOT)?.let { value -> entries.firstOrNull { data == it || it.toString().lowercase(Locale.ROOT) == value }
                    }
    }
}
