package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Why the autopilot went into ERROR, and when.
 */
@Serializable
data class WaveAutopilotStatusError(
    @Contextual val time: OffsetDateTime,
    val message: String,
)
