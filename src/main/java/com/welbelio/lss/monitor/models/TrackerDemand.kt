/*
 * Holds a demand type and an optional work time window; both need serializers registered
 * contextually in the serializers module.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackerDemand(
    @SerialName("demand_type") @Contextual val demandType: DemandType,
    @SerialName("work_time_window") @Contextual
    val workTimeWindow: TimeWindow?,
)
