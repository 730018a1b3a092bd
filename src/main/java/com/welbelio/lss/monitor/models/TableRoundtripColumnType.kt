/*
 * Lists the column kinds of a round-trip table and maps each one to the same uppercase string,
 * which serves both as its JSON name and as its toString result. The companion converts loosely
 * typed data. encode turns a value of this enum into its string and gives null for anything else.
 * decode accepts either an enum value or any object whose string form matches a name, ignoring
 * case. Because decode compares against toString, the value strings, the SerialName annotations
 * and toString must stay identical for round-trips to hold.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TableRoundtripColumnType(val value: String) {
    @SerialName(value = "ESSENCE_KEY") ESSENCE_KEY("ESSENCE_KEY"),
    @SerialName(value = "ENABLED") ENABLED("ENABLED"),
    @SerialName(value = "TRIP_KEY") TRIP_KEY("TRIP_KEY"),
    @SerialName(value = "PRISTINE") PRISTINE("PRISTINE"),
    @SerialName(value = "TRIP_NAME") TRIP_NAME("TRIP_NAME"),
    @SerialName(value = "COST") COST("COST"),
    @SerialName(value = "REWARD") REWARD("REWARD"),
    @SerialName(value = "PROFIT") PROFIT("PROFIT"),
    @SerialName(value = "DRIVING_TIME") DRIVING_TIME("DRIVING_TIME"),
    @SerialName(value = "WAITING_TIME") WAITING_TIME("WAITING_TIME"),
    @SerialName(value = "BREAK_TIME") BREAK_TIME("BREAK_TIME"),
    @SerialName(value = "REST_TIME") REST_TIME("REST_TIME"),
    @SerialName(value = "WORKING_TIME") WORKING_TIME("WORKING_TIME"),
    @SerialName(value = "ARRIVING_TIME") ARRIVING_TIME("ARRIVING_TIME"),
    @SerialName(value = "DEPARTURE_TIME") DEPARTURE_TIME("DEPARTURE_TIME"),
    @SerialName(value = "TOTAL_TIME") TOTAL_TIME("TOTAL_TIME"),
    @SerialName(value = "DISTANCE") DISTANCE("DISTANCE"),
    @SerialName(value = "TIME_WINDOW") TIME_WINDOW("TIME_WINDOW"),
    @SerialName(value = "ORDERS_COUNT") ORDERS_COUNT("ORDERS_COUNT"),
    @SerialName(value = "PLAN_ORDERS_COUNT") PLAN_ORDERS_COUNT("PLAN_ORDERS_COUNT"),
    @SerialName(value = "WAITLIST_ORDERS_COUNT") WAITLIST_ORDERS_COUNT("WAITLIST_ORDERS_COUNT"),
    @SerialName(value = "STOPS_COUNT") STOPS_COUNT("STOPS_COUNT"),
    @SerialName(value = "LOCATIONS_COUNT") LOCATIONS_COUNT("LOCATIONS_COUNT"),
    @SerialName(value = "CARGO_CAPACITY_RATIO_MASS") CARGO_CAPACITY_RATIO_MASS("CARGO_CAPACITY_RATIO_MASS"),
    @SerialName(value = "CARGO_CAPACITY_RATIO_VOLUME") CARGO_CAPACITY_RATIO_VOLUME("CARGO_CAPACITY_RATIO_VOLUME"),
    @SerialName(value = "CARGO_CAPACITY_RATIO_CAPACITY_A") CARGO_CAPACITY_RATIO_CAPACITY_A("CARGO_CAPACITY_RATIO_CAPACITY_A"),
    @SerialName(value = "CARGO_CAPACITY_RATIO_CAPACITY_B") CARGO_CAPACITY_RATIO_CAPACITY_B("CARGO_CAPACITY_RATIO_CAPACITY_B"),
    @SerialName(value = "CARGO_CAPACITY_RATIO_CAPACITY_C") CARGO_CAPACITY_RATIO_CAPACITY_C("CARGO_CAPACITY_RATIO_CAPACITY_C"),
    @SerialName(value = "MAX_TRANSPORT_LOAD_MASS") MAX_TRANSPORT_LOAD_MASS("MAX_TRANSPORT_LOAD_MASS"),
    @SerialName(value = "MAX_TRANSPORT_LOAD_VOLUME") MAX_TRANSPORT_LOAD_VOLUME("MAX_TRANSPORT_LOAD_VOLUME"),
    @SerialName(value = "MAX_TRANSPORT_LOAD_CAPACITY_A") MAX_TRANSPORT_LOAD_CAPACITY_A("MAX_TRANSPORT_LOAD_CAPACITY_A"),
    @SerialName(value = "MAX_TRANSPORT_LOAD_CAPACITY_B") MAX_TRANSPORT_LOAD_CAPACITY_B("MAX_TRANSPORT_LOAD_CAPACITY_B"),
    @SerialName(value = "MAX_TRANSPORT_LOAD_CAPACITY_C") MAX_TRANSPORT_LOAD_CAPACITY_C("MAX_TRANSPORT_LOAD_CAPACITY_C"),
    @SerialName(value = "ATTRIBUTES") ATTRIBUTES("ATTRIBUTES"),
    @SerialName(value = "CUSTOMFIELDS") CUSTOMFIELDS("CUSTOMFIELDS");

    /**
     * Returning value instead of the default name keeps this string tied to the constructor
     * argument, which decode relies on for matching.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Only enum instances encode, so a plain string such as "COST" yields null, not "COST".
         */
        fun encode(data: Any?): String? {
            return if (data is TableRoundtripColumnType) data.toString() else null
        }

        fun decode(data: Any?): TableRoundtripColumnType? {
            // Null input gives null rather than an exception.
            if (data == null) return null
            // lowercase() uses the root locale, so "Trip_Key" and "TRIP_KEY" both normalize to
            // "trip_key" whatever the default locale is.
            val normalizedData = data.toString().lowercase()
            // The identity check matches an enum instance directly. Otherwise the first entry
            // whose lowercased string equals the input wins: "profit" gives PROFIT, and an
            // unmatched string such as "profits" gives null.
            return entries.find { data === it || normalizedData == it.toString().lowercase() }
        }
    }
}
