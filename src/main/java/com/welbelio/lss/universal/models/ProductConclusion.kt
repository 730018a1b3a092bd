/*
 * Holds the outcome recorded for one product, with snake_case JSON keys. The type field is
 * @Contextual, so its serializer is looked up in the serializers module of the format in use.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last three fields default to null and may be left out of input JSON.
 */
@Serializable
data class ProductConclusion(
    @SerialName("product_key")             val productKey: String,
    @SerialName("unit_quantity")           val unitQuantity: Double,
    @SerialName("type")             @Contextual val type: ProductConclusionType,
    @SerialName("honest_sign_result")                val honestSignResult: String? = null,
    @SerialName("reason")                  val reason: String? = null,
    @SerialName("comment")                 val comment: String? = null
)
