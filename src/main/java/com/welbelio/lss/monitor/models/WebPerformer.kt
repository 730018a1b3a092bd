/*
 * Serializable pairing of a performer with its table fields and linked essences; only the
 * performer must be supplied.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual types need serializers registered in the SerializersModule, or encoding fails at
 * runtime; essences use the linked_essences key.
 */
@Serializable
data class WebPerformer(
    @Contextual val performer: Performer,
    @Contextual val fields: TablePerformerFields = TablePerformerFields(),
    @SerialName("linked_essences") val linkedEssences: List<@Contextual LinkedEssence> = emptyList()
)
