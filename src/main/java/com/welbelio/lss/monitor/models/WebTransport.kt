/*
 * Bundles a transport with its table fields and linked essences for JSON, where the last two
 * default to empty values.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual types need serializers registered in the Json instance's SerializersModule, and
 * missing "fields" or "linked_essences" keys decode to the defaults.
 */
@Serializable
data class WebTransport(
    @SerialName("transport")
    @Contextual
    val transport: Transport,

    @SerialName("fields")
    @Contextual
    val fields: TableTransportFields = TableTransportFields(),

    @SerialName("linked_essences")
    val linkedEssences: List<@Contextual LinkedEssence> = emptyList(),
)
