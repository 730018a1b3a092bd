/*
 * Bundles a wave autopilot's serializable state, where status defaults to STOPPED and the error
 * field is optional and null by default.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field type is contextual, so the Json instance used here must register serializers for them
 * in its serializers module.
 */
@Serializable
data class WaveAutopilot(
    @Contextual
    val status: WaveAutopilotStatus = WaveAutopilotStatus.STOPPED,

    @Contextual
    val settings: WaveAutopilotSettings,

    @Contextual
    val timers: WaveAutopilotTimers,

    @SerialName("events_log")
    val eventsLog: List<@Contextual WaveAutopilotEvent>,

    @SerialName("status_error")
    @Contextual
    val statusError: WaveAutopilotStatusError? = null,
)
