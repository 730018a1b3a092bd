/*
 * Serializable key/value pair; strategy falls back to null when the input omits it.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Attribute(
    @SerialName("key")
    val key: String,
    @SerialName("value")
    val value: String,
    @SerialName("strategy")
    val strategy: String? = null
)
