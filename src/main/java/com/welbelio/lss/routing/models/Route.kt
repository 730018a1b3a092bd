/*
 * Holds a route as its legs and overall statistics; the contextual types need serializers
 * registered in the serializers module at runtime.
 */
package com.welbelio.lss.routing.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Route (
    @SerialName("legs")
    val legs: List<@Contextual RouteLeg>,
    @Contextual
    @SerialName("statistics")
    val statistics: RouteStatistics
)
