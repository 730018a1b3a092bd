/*
 * Maps a penalty and soft and hard time window violations to snake_case keys for kotlinx
 * serialization.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two violation fields are marked contextual, so their serializer is looked up in the format's
 * serializers module at runtime.
 */
@Serializable
data class Quality(
    @SerialName("locations_limits_penalty")
    val locationsLimitsPenalty: Double,
    @SerialName("soft_time_window_violations")
    @Contextual
    val softTimeWindowViolations: TimeWindowViolations,
    @SerialName("hard_time_window_violations")
    @Contextual
    val hardTimeWindowViolations: TimeWindowViolations
)
