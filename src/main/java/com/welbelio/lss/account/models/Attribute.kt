package com.welbelio.lss.account.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Атрибут.
 */
@Serializable
data class Attribute(
    @SerialName("key")
    val key: String,
    @SerialName("value")
    val value: String,
    @SerialName("strategy")
    val strategy: String? = null,
)
