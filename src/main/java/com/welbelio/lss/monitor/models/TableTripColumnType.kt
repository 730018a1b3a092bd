/*
 * Defines the columns of a trip table as enum constants. For each constant, the @SerialName and
 * the string value are both the constant's own name, so kotlinx.serialization and the companion's
 * encode/decode use the same spelling. encode turns a constant into that string. decode maps an
 * object back to a constant by identity, or by a case-insensitive match on its toString, and
 * returns null when nothing matches.
 */
package com.welbelio.lss.monitor.models

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TableTripColumnType(val value: String) {
    @SerialName("ESSENCE_KEY") ESSENCE_KEY("ESSENCE_KEY"),
    @SerialName("ENABLED") ENABLED("ENABLED"),
    @SerialName("TRIP_VERIFIED") TRIP_VERIFIED("TRIP_VERIFIED"),
    @SerialName("PRISTINE") PRISTINE("PRISTINE"),
    @SerialName("TRIP_NAME") TRIP_NAME("TRIP_NAME"),
    @SerialName("PERFORMER_KEY") PERFORMER_KEY("PERFORMER_KEY"),
    @SerialName("PERFORMER_SHIFT_KEY") PERFORMER_SHIFT_KEY("PERFORMER_SHIFT_KEY"),
    @SerialName("TRANSPORT_KEY") TRANSPORT_KEY("TRANSPORT_KEY"),
    @SerialName("TRANSPORT_SHIFT_KEY") TRANSPORT_SHIFT_KEY("TRANSPORT_SHIFT_KEY"),
    @SerialName("COST") COST("COST"),
    @SerialName("REWARD") REWARD("REWARD"),
    @SerialName("PROFIT") PROFIT("PROFIT"),
    @SerialName("DRIVING_TIME") DRIVING_TIME("DRIVING_TIME"),
    @SerialName("WAITING_TIME") WAITING_TIME("WAITING_TIME"),
    @SerialName("BREAK_TIME") BREAK_TIME("BREAK_TIME"),
    @SerialName("REST_TIME") REST_TIME("REST_TIME"),
    @SerialName("WORKING_TIME") WORKING_TIME("WORKING_TIME"),
    @SerialName("ARRIVING_TIME") ARRIVING_TIME("ARRIVING_TIME"),
    @SerialName("DEPARTURE_TIME") DEPARTURE_TIME("DEPARTURE_TIME"),
    @SerialName("TOTAL_TIME") TOTAL_TIME("TOTAL_TIME"),
    @SerialName("DISTANCE") DISTANCE("DISTANCE"),
    @SerialName("TIME_WINDOW") TIME_WINDOW("TIME_WINDOW"),
    @SerialName("ORDERS_COUNT") ORDERS_COUNT("ORDERS_COUNT"),
    @SerialName("PLAN_ORDERS_COUNT") PLAN_ORDERS_COUNT("PLAN_ORDERS_COUNT"),
    @SerialName("WAITLIST_ORDERS_COUNT") WAITLIST_ORDERS_COUNT("WAITLIST_ORDERS_COUNT"),
    @SerialName("CARGOS_COUNT") CARGOS_COUNT("CARGOS_COUNT"),
    @SerialName("STOPS_COUNT") STOPS_COUNT("STOPS_COUNT"),
    @SerialName("LOCATIONS_COUNT") LOCATIONS_COUNT("LOCATIONS_COUNT"),
    @SerialName("CARGO_CAPACITY_RATIO_MASS") CARGO_CAPACITY_RATIO_MASS("CARGO_CAPACITY_RATIO_MASS"),
    @SerialName("CARGO_CAPACITY_RATIO_VOLUME") CARGO_CAPACITY_RATIO_VOLUME("CARGO_CAPACITY_RATIO_VOLUME"),
    @SerialName("CARGO_CAPACITY_RATIO_CAPACITY_A") CARGO_CAPACITY_RATIO_CAPACITY_A("CARGO_CAPACITY_RATIO_CAPACITY_A"),
    @SerialName("CARGO_CAPACITY_RATIO_CAPACITY_B") CARGO_CAPACITY_RATIO_CAPACITY_B("CARGO_CAPACITY_RATIO_CAPACITY_B"),
    @SerialName("CARGO_CAPACITY_RATIO_CAPACITY_C") CARGO_CAPACITY_RATIO_CAPACITY_C("CARGO_CAPACITY_RATIO_CAPACITY_C"),
    @SerialName("MAX_TRANSPORT_LOAD_MASS") MAX_TRANSPORT_LOAD_MASS("MAX_TRANSPORT_LOAD_MASS"),
    @SerialName("MAX_TRANSPORT_LOAD_VOLUME") MAX_TRANSPORT_LOAD_VOLUME("MAX_TRANSPORT_LOAD_VOLUME"),
    @SerialName("MAX_TRANSPORT_LOAD_CAPACITY_A") MAX_TRANSPORT_LOAD_CAPACITY_A("MAX_TRANSPORT_LOAD_CAPACITY_A"),
    @SerialName("MAX_TRANSPORT_LOAD_CAPACITY_B") MAX_TRANSPORT_LOAD_CAPACITY_B("MAX_TRANSPORT_LOAD_CAPACITY_B"),
    @SerialName("MAX_TRANSPORT_LOAD_CAPACITY_C") MAX_TRANSPORT_LOAD_CAPACITY_C("MAX_TRANSPORT_LOAD_CAPACITY_C"),
    @SerialName("AVERAGE_ROUNDTRIP_TIME") AVERAGE_ROUNDTRIP_TIME("AVERAGE_ROUNDTRIP_TIME"),
    @SerialName("AVERAGE_ROUNDTRIP_DISTANCE") AVERAGE_ROUNDTRIP_DISTANCE("AVERAGE_ROUNDTRIP_DISTANCE"),
    @SerialName("ATTRIBUTES") ATTRIBUTES("ATTRIBUTES"),
    @SerialName("CUSTOMFIELDS") CUSTOMFIELDS("CUSTOMFIELDS"),
    @SerialName("TRIP_STATUS") TRIP_STATUS("TRIP_STATUS"),
    @SerialName("CREW_KEY") CREW_KEY("CREW_KEY"),
    @SerialName("CREW_NAME") CREW_NAME("CREW_NAME");

    /**
     * Returning value instead of the name is what encode emits and what decode compares against.
     * For every constant here the two are the same text.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Only a TableTripColumnType produces a string. Any other input gives null, including a
         * String that already holds a valid column name.
         */
        fun encode(data: Any?): String? = (data as? TableTripColumnType)?.toString()

        /**
         * Scans the constants in declaration order and returns the first match. Example:
         * decode("trip_name") lowercases both sides to "trip_name" and returns TRIP_NAME, while
         * decode(null) or decode("unknown") returns null. Locale.ROOT keeps the lowercasing the
         * same whatever the default locale is.
         */
        fun decode(data: Any?): TableTripColumnType? =
            if (data == null) null else values().find { value ->
                    if (data === value) true else data.toString().lowercase(Locale.ROOT) ==
                        value.toString().lowercase(Locale.ROOT)
                }
    }
}
