/*
 * Holds one product's packing data as a serializable record; its dimensions and attributes are
 * serialized by contextual serializers that must be registered at runtime.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields take their defaults when decoded: count 1, maxPressure 100000, and empty sets,
 * read from snake_case keys.
 */
@Serializable
data class Product(
    val key: String,
    @Contextual
    val dimensions: Dimensions,
    val count: Int = 1,
    @SerialName("max_pressure")
    val maxPressure: Int = 100_000,
    @SerialName("compatible_package_keys")
    val compatiblePackageKeys: Set<String> = emptySet(),
    val attributes: Set<@Contextual Attribute> = emptySet(),
)
