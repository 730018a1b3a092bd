/*
 * Bundles a plan's overall, per-trip, per-location and task statistics with a quality value into
 * one serializable record whose JSON keys are snake_case.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanStatistics(
    @SerialName("total_statistics")
    @Contextual
    val totalStatistics: GeneralStatistics,
    @SerialName("trips_statistics")
    val tripsStatistics: Set<@Contextual TripStatistics>,
    @SerialName("locations_statistics")
    val locationsStatistics: List<@Contextual LocationStatistics>,
    @SerialName("task_statistics")
    @Contextual
    val taskStatistics: TaskStatistics,
    @SerialName("quality")
    @Contextual
    val quality: Quality
)
