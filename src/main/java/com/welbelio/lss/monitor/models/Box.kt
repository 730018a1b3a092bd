/*
 * Serializable box record keyed by a string, whose optional capacity, compatibilities, limits and
 * attribute set use contextually registered serializers.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Box(
    val key: String,
    @Contextual val capacity: Capacity? = null,
    @Contextual val compatibilities: BoxCompatibilities? = null,
    @Contextual val limits: BoxLimits? = null,
    val attributes: Set<@Contextual Attribute> = emptySet(),
)
