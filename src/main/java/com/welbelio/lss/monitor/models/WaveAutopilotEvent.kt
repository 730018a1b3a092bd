/*
 * Timestamped message record; serializing it needs a contextual OffsetDateTime serializer
 * registered in the serializers module.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WaveAutopilotEvent(
    @Contextual val time: OffsetDateTime,
    val message: String,
)
