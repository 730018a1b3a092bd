/*
 * Serializable key-value pair with an optional strategy.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When strategy is absent from the input, it decodes as null.
 */
@Serializable
data class Attribute(
    @SerialName("key") val key: String,
    @SerialName("value") val value: String,
    @SerialName("strategy") val strategy: String? = null
)
