/*
 * Serializable version with integer major and minor parts and a free-form text build value.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Serializable

@Serializable
data class VersionResult(
    val major: Int,
    val minor: Int,
    val build: String,
)
