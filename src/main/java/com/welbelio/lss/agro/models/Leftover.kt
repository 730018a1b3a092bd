/*
 * A serializable leftover record whose snake_case JSON keys map onto the camelCase properties.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without target_detail_key still decodes, leaving targetDetailKey null.
 */
@Serializable
data class Leftover(
    @SerialName("crop_key")
    val cropKey: String,
    val humidity: Int,
    @SerialName("target_key")
    val targetKey: String,
    val amount: Int,
    @SerialName("target_detail_key")
    val targetDetailKey: String? = null
)
