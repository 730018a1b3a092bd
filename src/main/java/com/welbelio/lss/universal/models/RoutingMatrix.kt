/*
 * Carries a list of waypoints plus distance and duration tables as nested lists of Long; each
 * waypoint's serializer is looked up contextually at runtime.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoutingMatrix(
    @SerialName("waypoints") val waypoints: List<@Contextual RoutingMatrixWaypoint>,
    @SerialName("distances") val distances: List<List<Long>>,
    @SerialName("durations") val durations: List<List<Long>>
)
