/*
 * Models a 404 response body encoded and decoded with kotlinx.serialization.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent from the JSON.
 */
@Serializable
data class General404 (
    @SerialName("resource_key")
    val resourceKey: String? = null,

    @SerialName("detail")
    @Contextual
    val detail: General404Detail? = null
)
