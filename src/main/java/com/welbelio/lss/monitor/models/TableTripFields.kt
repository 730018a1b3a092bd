/*
 * Defines a serializable summary record for one trip, mapping each Kotlin property to a snake_case
 * JSON key through @SerialName. Every property has a default, so decoding input that lacks a key
 * yields that default instead of failing, and a bare constructor call builds an empty trip of type
 * TRIP. Time spans are held as ISO-8601 duration strings, where PT0S means zero seconds, and are
 * not parsed here. The nested EssenceType enum supplies the essence_type value.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableTripFields(
    @SerialName("essence_type")
    val essenceType: EssenceType = EssenceType.TRIP,

    @SerialName("essence_key")
    val essenceKey: String? = null,

    @SerialName("enabled")
    val enabled: Boolean = true,

    @SerialName("trip_verified")
    val tripVerified: Boolean = false,

    @SerialName("pristine")
    val pristine: Boolean = true,

    @SerialName("trip_name")
    val tripName: String = "",

    @SerialName("performer_key")
    val performerKey: String? = null,

    @SerialName("performer_shift_key")
    val performerShiftKey: String? = null,

    @SerialName("transport_key")
    val transportKey: String? = null,

    @SerialName("transport_shift_key")
    val transportShiftKey: String? = null,

    @SerialName("cost")
    val cost: Double = 0.0,

    @SerialName("reward")
    val reward: Double = 0.0,

    @SerialName("profit")
    val profit: Double = 0.0,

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

    @SerialName("orders_count")
    val ordersCount: Int = 0,

    @SerialName("plan_orders_count")
    val planOrdersCount: Int = 0,

    @SerialName("waitlist_orders_count")
    val waitlistOrdersCount: Int = 0,

    @SerialName("cargos_count")
    val cargosCount: Int = 0,

    @SerialName("stops_count")
    val stopsCount: Int = 0,

    @SerialName("locations_count")
    val locationsCount: Int = 0,

    @SerialName("cargo_capacity_ratio_mass")
    val cargoCapacityRatioMass: Double = 0.0,

    @SerialName("cargo_capacity_ratio_volume")
    val cargoCapacityRatioVolume: Double = 0.0,

    @SerialName("cargo_capacity_ratio_capacity_a")
    val cargoCapacityRatioCapacityA: Double = 0.0,

    @SerialName("cargo_capacity_ratio_capacity_b")
    val cargoCapacityRatioCapacityB: Double = 0.0,

    @SerialName("cargo_capacity_ratio_capacity_c")
    val cargoCapacityRatioCapacityC: Double = 0.0,

    @SerialName("max_transport_load_mass")
    val maxTransportLoadMass: Double = 0.0,

    @SerialName("max_transport_load_volume")
    val maxTransportLoadVolume: Double = 0.0,

    @SerialName("max_transport_load_capacity_a")
    val maxTransportLoadCapacityA: Double = 0.0,

    @SerialName("max_transport_load_capacity_b")
    val maxTransportLoadCapacityB: Double = 0.0,

    @SerialName("max_transport_load_capacity_c")
    val maxTransportLoadCapacityC: Double = 0.0,

    @SerialName("average_roundtrip_time")
    val averageRoundtripTime: String = "PT0S",

    @SerialName("average_roundtrip_distance")
    val averageRoundtripDistance: Double = 0.0,

    @SerialName("attributes")
    val attributes: String = "",

    @SerialName("customfields")
    @Contextual
    val customfields: TableCustomfields = TableCustomfields(),

    @SerialName("trip_status")
    @Contextual
    val tripStatus: TripStatus =TripStatus.FREE,

    @SerialName("crew_key")
    val crewKey: String? = null,

    @SerialName("crew_name")
    val crewName: String = "",
) {

    // Each constant's wire name comes from its @SerialName and not from value. Both hold the same
    // text, so changing one without the other makes value disagree with what is written to JSON.
    @Serializable
    enum class EssenceType(val value: String) {

        /**
         * A missing essence_type key decodes as TRIP, the class default.
         */
        @SerialName("TRIP")
        TRIP("TRIP"),

        /**
         * With default Json settings, any essence_type text other than TRIP or ROUNDTRIP makes
         * decoding throw rather than fall back to a default.
         */
        @SerialName("ROUNDTRIP")
        ROUNDTRIP("ROUNDTRIP")

    }

}
