/*
 * Describes one route waypoint for kotlinx.serialization, with a required geopoint and optional
 * fields.
 */
package com.welbelio.lss.routing.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual fields need serializers registered in the serializers module, and omitted optional
 * keys decode as null.
 */
@Serializable
data class RouteWaypoint(
    @SerialName("geopoint") @Contextual val geopoint: Geopoint,
    @SerialName("name") val name: String? = null,
    @SerialName("departure_time") @Contextual val departureTime: OffsetDateTime? = null,
    @SerialName("duration") val duration: String? = null,
)
