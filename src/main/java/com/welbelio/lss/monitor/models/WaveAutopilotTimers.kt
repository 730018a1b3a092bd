package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the autopilot next runs automatch and replan; null while nothing is scheduled.
 */
@Serializable
data class WaveAutopilotTimers(
    @SerialName("automatch_time") @Contextual val automatchTime: OffsetDateTime? = null,
    @SerialName("replan_time") @Contextual val replanTime: OffsetDateTime? = null,
)
