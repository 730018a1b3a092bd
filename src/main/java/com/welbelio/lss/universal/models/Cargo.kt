/*
 * Holds one cargo entry for kotlinx serialization, where only key is required and every other
 * field defaults to null or an empty set when absent.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Contextual fields and Attribute set elements need serializers registered in the format's
 * SerializersModule, or serializing them fails at runtime.
 */
@Serializable
data class Cargo(
    @SerialName("key") val key: String,
    @SerialName("capacity") @Contextual val capacity: Capacity? = null,
    @SerialName("compatibilities") @Contextual val compatibilities: CargoCompatibilities? = null,
    @SerialName("target_box_key") val targetBoxKey: String? = null,
    @SerialName("invoice") @Contextual val invoice: CargoInvoice? = null,
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet()
)
