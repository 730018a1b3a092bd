/*
 * Holds a box record with a required string key, optional capacity, compatibility and limit
 * objects, and a set of attributes, serialized with kotlinx.serialization.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing optional fields decode to null or an empty set; the contextual types need serializers
 * registered in the format's SerializersModule, or serialization throws.
 */
@Serializable
data class Box(
    @SerialName("key")
    val key: String,
    @SerialName("capacity")
    @Contextual
    val capacity: Capacity? = null,
    @SerialName("compatibilities")
    @Contextual
    val compatibilities: BoxCompatibilities? = null,
    @SerialName("limits")
    @Contextual
    val limits: BoxLimits? = null,
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = setOf(),
)
