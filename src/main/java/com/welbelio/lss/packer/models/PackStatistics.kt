/*
 * Carries pack summary counts, total mass and volume, and per-package statistics, serialized with
 * snake_case keys.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires every key; the package statistics set is mutable
 * and its element serializer is looked up contextually.
 */
@Serializable
data class PackStatistics(
    @SerialName("products_count")
    val productsCount: Int,
    @SerialName("packages_count")
    val packagesCount: Int,
    @SerialName("total_mass")
    val totalMass: Double,
    @SerialName("total_volume")
    val totalVolume: Double,
    @SerialName("package_statistics")
    val packageStatistics: MutableSet<@Contextual PackageStatistics>,
)
