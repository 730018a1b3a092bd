/*
 * Describes one table row of trip or roundtrip figures that kotlinx.serialization reads and writes
 * under snake_case keys. Every property has a default, so a payload that omits a key still
 * decodes, with zero counts, empty names and durations of PT0S, the ISO-8601 form of zero time.
 * The timeWindow and customfields properties are @Contextual, so the Json instance used must
 * register serializers for TimeWindow and TableCustomfields in its SerializersModule, or encoding
 * and decoding those fields fails at runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * essenceType defaults to TRIP, and enabled and pristine default to true, so a row decoded from
 * sparse input counts as an enabled, pristine trip unless the payload says otherwise.
 */
@Serializable
data class TableRoundtripFields(
    @SerialName("essence_type") val essenceType: EssenceType = EssenceType.TRIP,
    @SerialName("essence_key") val essenceKey: String? = null,
    val enabled: Boolean = true,
    @SerialName("trip_key") val tripKey: String? = null,
    val pristine: Boolean = true,
    @SerialName("trip_name") val tripName: String = "",
    val cost: Double = 0.0,
    val reward: Double = 0.0,
    val profit: Double = 0.0,
    @SerialName("driving_time") val drivingTime: String = "PT0S",
    @SerialName("waiting_time") val waitingTime: String = "PT0S",
    @SerialName("break_time") val breakTime: String = "PT0S",
    @SerialName("rest_time") val restTime: String = "PT0S",
    @SerialName("working_time") val workingTime: String = "PT0S",
    @SerialName("arriving_time") val arrivingTime: String = "PT0S",
    @SerialName("departure_time") val departureTime: String = "PT0S",
    @SerialName("total_time") val totalTime: String = "PT0S",
    val distance: Int = 0,

    @Contextual @SerialName("time_window") val timeWindow: TimeWindow? = null,
    @SerialName("orders_count") val ordersCount: Int = 0,
    @SerialName("plan_orders_count") val planOrdersCount: Int = 0,
    @SerialName("waitlist_orders_count") val waitlistOrdersCount: Int = 0,
    @SerialName("stops_count") val stopsCount: Int = 0,
    @SerialName("locations_count") val locationsCount: Int = 0,

    @SerialName("cargo_capacity_ratio_mass") val cargoCapacityRatioMass: Double = 0.0,
    @SerialName("cargo_capacity_ratio_volume") val cargoCapacityRatioVolume: Double = 0.0,
    @SerialName("cargo_capacity_ratio_capacity_a") val cargoCapacityRatioCapacityA: Double = 0.0,
    @SerialName("cargo_capacity_ratio_capacity_b") val cargoCapacityRatioCapacityB: Double = 0.0,
    @SerialName("cargo_capacity_ratio_capacity_c") val cargoCapacityRatioCapacityC: Double = 0.0,
    @SerialName("max_transport_load_mass") val maxTransportLoadMass: Double = 0.0,
    @SerialName("max_transport_load_volume") val maxTransportLoadVolume: Double = 0.0,
    @SerialName("max_transport_load_capacity_a") val maxTransportLoadCapacityA: Double = 0.0,
    @SerialName("max_transport_load_capacity_b") val maxTransportLoadCapacityB: Double = 0.0,
    @SerialName("max_transport_load_capacity_c") val maxTransportLoadCapacityC: Double = 0.0,
    val attributes: String = "",
    @Contextual @SerialName("customfields") val customfields: TableCustomfields = TableCustomfields()
) {
    // Each constant is written and read as its SerialName, which equals both its Kotlin name and
    // its value string, so value can be used wherever the wire text is needed.
    @Serializable
    enum class EssenceType(val value: String) {
        @SerialName("TRIP") TRIP("TRIP"),
        @SerialName("ROUNDTRIP") ROUNDTRIP("ROUNDTRIP")
    }
}
