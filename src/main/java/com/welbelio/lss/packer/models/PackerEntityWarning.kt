/*
 * Serializable record of one packer warning: its type, affected entity paths, and optional detail
 * text.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PackerEntityWarning(
    @Contextual val type: PackerEntityWarningType,
    val entities: List<@Contextual PackerEntityPath>,
    val info: String? = null
)
