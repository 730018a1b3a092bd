/*
 * Names the columns of a transport table, each constant carrying a string value equal to its own
 * name and its serialized name. toString returns that value, which encode uses to produce strings
 * and decode compares against when mapping input back to a constant.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TableTransportColumnType(val value: String) {
    @SerialName("ESSENCE_KEY") ESSENCE_KEY("ESSENCE_KEY"),
    @SerialName("ENABLED") ENABLED("ENABLED"),
    @SerialName("PRISTINE") PRISTINE("PRISTINE"),
    @SerialName("STATE") STATE("STATE"),
    @SerialName("AVAILABILITY_TIME") AVAILABILITY_TIME("AVAILABILITY_TIME"),
    @SerialName("TRANSPORT_TYPE") TRANSPORT_TYPE("TRANSPORT_TYPE"),
    @SerialName("TRIP_KEY") TRIP_KEY("TRIP_KEY"),
    @SerialName("TRIP_NAME") TRIP_NAME("TRIP_NAME"),
    @SerialName("LOCATION_KEYS") LOCATION_KEYS("LOCATION_KEYS"),
    @SerialName("MASS") MASS("MASS"),
    @SerialName("VOLUME") VOLUME("VOLUME"),
    @SerialName("CAPACITY_A") CAPACITY_A("CAPACITY_A"),
    @SerialName("CAPACITY_B") CAPACITY_B("CAPACITY_B"),
    @SerialName("CAPACITY_C") CAPACITY_C("CAPACITY_C"),
    @SerialName("TRANSPORT_FEATURES") TRANSPORT_FEATURES("TRANSPORT_FEATURES"),
    @SerialName("PERFORMER_RESTRICTIONS") PERFORMER_RESTRICTIONS("PERFORMER_RESTRICTIONS"),
    @SerialName("TRIPS_COUNT") TRIPS_COUNT("TRIPS_COUNT"),
    @SerialName("ROUNDTRIPS_COUNT") ROUNDTRIPS_COUNT("ROUNDTRIPS_COUNT"),
    @SerialName("SHIFTS_COUNT") SHIFTS_COUNT("SHIFTS_COUNT"),
    @SerialName("NAME") NAME("NAME"),
    @SerialName("WARNINGS") WARNINGS("WARNINGS"),
    @SerialName("ATTRIBUTES") ATTRIBUTES("ATTRIBUTES"),
    @SerialName("CUSTOMFIELDS") CUSTOMFIELDS("CUSTOMFIELDS");

    /**
     * Returning value instead of the built-in name keeps the string templates in encode and decode
     * tied to the wire form.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Any other input, including a plain string, yields null rather than being passed through.
         */
        fun encode(data: Any?): String? = if (data is TableTransportColumnType) "$data" else null

        // Matches the same instance or a case-insensitive string form of the value.
        fun decode(data: Any?): TableTransportColumnType? {
            if (data == null) return null
            val normalizedData = "$data".lowercase()
            // Checks constants in declaration order; for example "trip_key" matches TRIP_KEY, but
            // " TRIP_KEY" with a leading space yields null because nothing is trimmed.
            return values().firstOrNull { data === it || normalizedData == "$it".lowercase() }
        }
    }
}
