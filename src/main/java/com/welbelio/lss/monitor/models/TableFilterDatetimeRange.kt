/*
 * Serializable pair of nullable timestamps, both defaulting to null.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding needs an OffsetDateTime serializer registered as contextual in the format's serializers
 * module.
 */
@Serializable
data class TableFilterDatetimeRange(
    @Contextual val from: OffsetDateTime? = null,
    @Contextual val to: OffsetDateTime? = null
)
