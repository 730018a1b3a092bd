/*
 * Serializable pair made of an entity key and the kind of that entity; the kind uses a contextual
 * serializer.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HardlinkElement(

    @SerialName("type")
    @Contextual
    val type: HardlinkElementType,

    @SerialName("entity_key")
    val entityKey: String,
)
