/*
 * Gives one product's key, position and size as a serializable record, the element type of a
 * group's product layouts.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductLayout(
    @SerialName("product_key")
    val productKey: String,

    @SerialName("coordinates")
    @Contextual
    val coordinates: Coordinates,

    @SerialName("dimensions")
    @Contextual
    val dimensions: Dimensions
)
