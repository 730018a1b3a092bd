/*
 * Carries one aggregate statistics record (money totals, counts, capacity figures and round-trip
 * averages) as a kotlinx.serialization model keyed by snake_case serial names. Its @Contextual
 * types need serializers registered in the format's SerializersModule.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only averageRoundtripTime and attributes have defaults, so only they may be absent on decode,
 * becoming "PT0S" and an empty set. Any other missing key makes decoding throw.
 */
@Serializable
public data class GeneralStatistics(
    @SerialName("cost") val cost: Double,

    @SerialName("reward") val reward: Double,

    @SerialName("profit") val profit: Double,

    @Contextual @SerialName("measurements") val measurements: Measurements,

    @SerialName("trips_count") val tripsCount: Int,

    @SerialName("performers_count") val performersCount: Int,

    @SerialName("orders_count") val ordersCount: Int,

    @SerialName("plan_orders_count") val planOrdersCount: Int,

    @SerialName("waitlist_orders_count") val waitlistOrdersCount: Int,

    @SerialName("stops_count") val stopsCount: Int,

    @SerialName("locations_count") val locationsCount: Int,

    @Contextual @SerialName("cargo_capacity_sum") val cargoCapacitySum: CapacityStatisticsSum,

    @Contextual @SerialName("cargo_capacity_ratio") val cargoCapacityRatio: CapacityStatisticsRatio,

    @Contextual @SerialName("max_transport_load") val maxTransportLoad: CapacityStatisticsLoad,

    @SerialName("average_speed") val averageSpeed: Double,

    @SerialName("round_trips_count") val roundTripsCount: Int,

    @SerialName("average_roundtrip_distance") val averageRoundtripDistance: Double,

    @SerialName("average_roundtrip_time") val averageRoundtripTime: String = "PT0S",

    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet<Attribute>()
)
