/*
 * Per-performer limits decoded from snake_case keys, with a default for any absent key.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Extra durations decode through a contextual serializer that the serializers module must supply.
 */
@Serializable
data class PerformerLimits(
    @SerialName("max_work_shifts") val maxWorkShifts: Int = 31,
    @SerialName("demand_extra_durations") val demandExtraDurations: Set<@Contextual DemandExtraDuration> = emptySet(),
)
