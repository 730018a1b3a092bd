/*
 * Models one trip-stop or demand row for kotlinx serialization, mapping snake_case keys to
 * camelCase properties; every property has a default, so a payload may omit any key.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Time fields hold ISO-8601 duration text, defaulting to PT0S (zero). timeWindow and customfields
 * are contextual, so the Json instance must register serializers for them or encoding and decoding
 * throw.
 */
@Serializable
data class TableTripStopFields(
    @SerialName("essence_type")
    val essenceType: EssenceType = EssenceType.DEMAND,
    @SerialName("essence_key")
    val essenceKey: String? = null,
    @SerialName("driving_time")
    val drivingTime: String = "PT0S",
    @SerialName("waiting_time")
    val waitingTime: String = "PT0S",
    @SerialName("break_time")
    val breakTime: String = "PT0S",
    @SerialName("rest_time")
    val restTime: String = "PT0S",
    @SerialName("working_time")
    val workingTime: String = "PT0S",
    @SerialName("arriving_time")
    val arrivingTime: String = "PT0S",
    @SerialName("departure_time")
    val departureTime: String = "PT0S",
    @SerialName("total_time")
    val totalTime: String = "PT0S",
    @SerialName("distance")
    val distance: Int = 0,
    @SerialName("time_window")
    @Contextual
    val timeWindow: TimeWindow? = null,
    @SerialName("trip_key")
    val tripKey: String? = null,
    @SerialName("order_key")
    val orderKey: String? = null,
    @SerialName("demand_type")
    val demandType: String? = null,
    @SerialName("location_key")
    val locationKey: String? = null,
    @SerialName("location_name")
    val locationName: String = "",
    @SerialName("attributes")
    val attributes: String = "",
    @SerialName("customfields")
    @Contextual
    val customfields: TableCustomfields = TableCustomfields()
) {
    /**
     * Each constant's serial name matches its value string, so the JSON text and value agree.
     * essenceType falls back to DEMAND when the key is absent.
     */
    @Serializable
    enum class EssenceType(val value: String) {
        @SerialName("TRIP_STOP")
        TRIP_STOP(value = "TRIP_STOP"),
        @SerialName("FACT_TRIP_STOP")
        FACT_TRIP_STOP(value = "FACT_TRIP_STOP"),
        @SerialName("DEMAND")
        DEMAND(value = "DEMAND"),
        @SerialName("FACT_DEMAND")
        FACT_DEMAND(value = "FACT_DEMAND"),
    }
}
