/*
 * Serializable tree node for a placed package: key, position, size, contained product group
 * layouts and nested package layouts, all under snake_case field names.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual fields need serializers registered in the format's serializers module, or encoding
 * and decoding throw.
 */
@Serializable
data class PackageLayout(
    @SerialName("package_key") val packageKey: String,
    @SerialName("coordinates") @Contextual val coordinates: Coordinates,
    @SerialName("dimensions") @Contextual val dimensions: Dimensions,
    @SerialName("product_group_layouts") val productGroupLayouts: List<@Contextual ProductGroupLayout>,
    @SerialName("package_layouts") val packageLayouts: List<@Contextual PackageLayout>,
)
