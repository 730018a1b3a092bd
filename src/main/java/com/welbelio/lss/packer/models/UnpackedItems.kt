/*
 * Carries two sets of string keys through kotlinx serialization under snake_case field names.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so input that lacks it decodes as an empty set.
 */
@Serializable
data class UnpackedItems(
    @SerialName("product_keys")
    val productKeys: Set<String> = emptySet(),
    @SerialName("package_keys")
    val packageKeys: Set<String> = emptySet()
)
