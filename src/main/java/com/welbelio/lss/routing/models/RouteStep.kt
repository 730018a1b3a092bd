/*
 * One route leg: a transport type plus the trackpoints of its polyline.
 */
package com.welbelio.lss.routing.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing transport_type decodes as CAR, and both types need contextual serializers registered.
 */
@Serializable
data class RouteStep(
    @SerialName("transport_type")
    @Contextual
    val transportType: TransportType = TransportType.CAR,
    @SerialName("polyline")
    val polyline: List<@Contextual Trackpoint>
)
