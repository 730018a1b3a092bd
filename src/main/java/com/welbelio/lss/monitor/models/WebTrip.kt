/*
 * Bundles a trip, its statistics, table fields and linked essences into one serializable model
 * under snake_case JSON keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebTrip(
    @Contextual
    @SerialName("trip") val trip: Trip,
    @Contextual
    @SerialName("trip_statistics") val tripStatistics: TripStatistics,
    @Contextual
    @SerialName("fields") val fields: TableTripFields = TableTripFields(),
    @SerialName("linked_essences") val linkedEssences: List<@Contextual LinkedEssence> = listOf()
)
