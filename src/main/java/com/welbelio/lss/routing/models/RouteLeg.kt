/*
 * Holds one leg of a route as its steps and statistics, with optional departure and destination
 * names.
 */
package com.welbelio.lss.routing.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The names default to null, so input that lacks them still decodes.
 */
@Serializable
data class RouteLeg (
    @SerialName("steps")
    val steps: List<@Contextual RouteStep>,
    @Contextual
    @SerialName("statistics")
    val statistics: RouteStatistics,

    @SerialName("departure_name")
    val departureName: String? = null,
    @SerialName("destination_name")
    val destinationName: String? = null
)
