/*
 * Serializable version with integer major and minor parts and a string build; all three are
 * required when decoding.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Serializable

@Serializable
data class VersionResult(
    val major: Int,
    val minor: Int,
    val build: String,
)
