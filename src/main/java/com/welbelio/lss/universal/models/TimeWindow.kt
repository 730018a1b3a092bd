/*
 * A range between two offset timestamps. OffsetDateTime has no built-in serializer, so one must be
 * registered contextually in the serializers module.
 */
package com.welbelio.lss.universal.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TimeWindow(
    @Contextual val from: OffsetDateTime,
    @Contextual val to: OffsetDateTime,
)
