/*
 * Holds one packing error as a serializable record: its kind, the entity paths involved and
 * optional detail text.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both the type and each path use contextual serializers, so the serialization format must
 * register serializers for those types.
 */
@Serializable
data class PackerEntityError(
    @SerialName(value = "type")
    @Contextual
    val type: PackerEntityErrorType,

    @SerialName(value = "entities")
    val entities: List<@Contextual PackerEntityPath>,

    @SerialName(value = "info")
    val info: String? = null
)
