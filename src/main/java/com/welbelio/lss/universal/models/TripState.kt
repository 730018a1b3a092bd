/*
 * Holds one serializable snapshot of a trip at a point in time: its flags, optional keys for
 * order, demand, event, location and roundtrip, cargo actions, and distance, cost and reward
 * values.
 */
package com.welbelio.lss.universal.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual types need serializers registered in the serializers module at runtime; fields after
 * flags have defaults, so input missing those keys decodes to null, empty or zero.
 */
@Serializable
data class TripState(
    val time: @Contextual OffsetDateTime,
    val flags: Set<@Contextual TripStateFlag>,
    @SerialName("order_key") val orderKey: String? = null,
    @SerialName("demand_key") val demandKey: String? = null,
    @SerialName("event_key") val eventKey: String? = null,
    @SerialName("location_key") val locationKey: String? = null,
    @SerialName("roundtrip_key") val roundtripKey: String? = null,
    @SerialName("cargo_actions") val cargoActions: List<@Contextual CargoAction> = listOf(),
    val distance: Int = 0,
    val cost: Double = .0,
    val reward: Double = .0,
    val attributes: Set<@Contextual Attribute> = setOf()
)
