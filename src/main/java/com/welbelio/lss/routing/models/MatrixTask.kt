/*
 * Holds one routing matrix request as serializable data with snake_case JSON keys; only waypoints
 * is required, and the other fields take their defaults when absent on decoding.
 */
package com.welbelio.lss.routing.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Contextual types need serializers registered in the Json module's SerializersModule.
 */
@Serializable
data class MatrixTask(
    @SerialName("waypoints")
    val waypoints: List<@Contextual RoutingMatrixWaypoint>,

    @Contextual
    @SerialName("transport_type")
    val transportType: TransportType = TransportType.CAR,

    @Contextual
    @SerialName("geo_settings")
    val geoSettings: GeoSettings = GeoSettings(),

    @Contextual
    @SerialName("departure_time")
    val departureTime: OffsetDateTime? = null,

    @SerialName("dataset_name")
    val datasetName: String = "",
)
