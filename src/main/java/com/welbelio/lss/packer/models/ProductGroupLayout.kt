/*
 * Places a product group by position and size and lists each contained product's own layout, under
 * snake_case serial names.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductGroupLayout(
    @SerialName("product_key")
    val productKey: String,

    @SerialName("coordinates")
    @Contextual
    val coordinates: Coordinates,

    @SerialName("dimensions")
    @Contextual
    val dimensions: Dimensions,

    @SerialName("product_layouts")
    val productLayouts: List<@Contextual ProductLayout>

)
