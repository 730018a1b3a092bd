/*
 * Describes a routing request for kotlinx.serialization: an ordered waypoint list plus transport,
 * geo, timing and output options, with snake_case JSON names set through @SerialName.
 */
package com.welbelio.lss.routing.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteTask(
    val waypoints: List<@Contextual RouteWaypoint>,
    @SerialName("transport_type") @Contextual val transportType: TransportType = TransportType.CAR,
    @SerialName("geo_settings") @Contextual val geoSettings: GeoSettings = GeoSettings(),
    @SerialName("departure_time") @Contextual val departureTime: OffsetDateTime? = null,
    @SerialName("result_timezone") val resultTimezone: Int = 0,
    val detail: Boolean = false,
    @SerialName("full_segments") val fullSegments: Boolean = true,
    val polyline: Boolean = true,
    @SerialName("trackpoint_time") val trackpointTime: Boolean = false,
    @SerialName("dataset_name") val datasetName: String = ""
)
