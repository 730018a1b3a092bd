/*
 * Carries daily usage counts for one process type, serialized with snake_case JSON keys.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProcessStatistics(
    @SerialName("process_type")
    @Contextual
    val processType: ProcessType,

    @SerialName("points_per_day")
    val pointsPerDay: Int,

    @SerialName("unique_points_per_day")
    val uniquePointsPerDay: Int,

    @SerialName("elements_per_day")
    val elementsPerDay: Int,

    @SerialName("processes_per_day")
    val processesPerDay: Int
)
