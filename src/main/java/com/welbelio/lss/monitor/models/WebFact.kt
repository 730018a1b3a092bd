/*
 * Holds a fact with its table fields and linked essences for JSON serialization.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual types need serializers in the SerializersModule; absent "fields" or "linked_essences"
 * keys decode to the defaults.
 */
@Serializable
data class WebFact(
    @SerialName("fact") @Contextual val fact: Fact,
    @SerialName("fields") @Contextual val fields: TableFactFields = TableFactFields(),
    @SerialName("linked_essences") val linkedEssences: List<@Contextual LinkedEssence> = emptyList(),
)
