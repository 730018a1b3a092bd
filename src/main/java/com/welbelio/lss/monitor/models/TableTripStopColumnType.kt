package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName equals its value, so the serialized name and toString agree. Keep the two in
 * step when adding an entry.
 */
@Serializable
enum class TableTripStopColumnType(val value: String) {
    @SerialName("ESSENCE_KEY")
    ESSENCE_KEY("ESSENCE_KEY"),

    @SerialName("DRIVING_TIME")
    DRIVING_TIME("DRIVING_TIME"),

    @SerialName("WAITING_TIME")
    WAITING_TIME("WAITING_TIME"),

    @SerialName("BREAK_TIME")
    BREAK_TIME("BREAK_TIME"),

    @SerialName("REST_TIME")
    REST_TIME("REST_TIME"),

    @SerialName("WORKING_TIME")
    WORKING_TIME("WORKING_TIME"),

    @SerialName("ARRIVING_TIME")
    ARRIVING_TIME("ARRIVING_TIME"),

    @SerialName("DEPARTURE_TIME")
    DEPARTURE_TIME("DEPARTURE_TIME"),

    @SerialName("TOTAL_TIME")
    TOTAL_TIME("TOTAL_TIME"),

    @SerialName("DISTANCE")
    DISTANCE("DISTANCE"),

    @SerialName("TIME_WINDOW")
    TIME_WINDOW("TIME_WINDOW"),

    @SerialName("TRIP_KEY")
    TRIP_KEY("TRIP_KEY"),

    @SerialName("ORDER_KEY")
    ORDER_KEY("ORDER_KEY"),

    @SerialName("DEMAND_TYPE")
    DEMAND_TYPE("DEMAND_TYPE"),

    @SerialName("LOCATION_NAME")
    LOCATION_NAME("LOCATION_NAME"),

    @SerialName("LOCATION_KEY")
    LOCATION_KEY("LOCATION_KEY"),

    @SerialName("ATTRIBUTES")
    ATTRIBUTES("ATTRIBUTES"),

    @SerialName("CUSTOMFIELDS")
    CUSTOMFIELDS("CUSTOMFIELDS");

    /**
     * Override [toString] to avoid using the enum variable name as the value, and instead use
     * the [value] of the entry.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): String? = if (data is TableTripStopColumnType) "$data" else null

        /**
         * Returns a valid [TableTripStopColumnType] for [data], null otherwise.
         */
        fun decode(data: Any?): TableTripStopColumnType? = data?.let {
          // Lowercasing the input's text makes the match case-insensitive, so "driving_time"
          // decodes to DRIVING_TIME.
          val normalizedData = "$it".lowercase()
          // An entry passed in directly matches by equality. Input matching no entry, such as an
          // unknown string or a number, gives null.
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
