/*
 * Holds one planning horizon for serialization, stored under the key "planning_horizon" as a
 * from/to time window.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaskStatistics(
    @SerialName("planning_horizon") @Contextual val planningHorizon: TimeWindow
)
