/*
 * Pairs one fields object with a list of more, named fields and elements.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both are required when decoding; their type needs a registered contextual serializer.
 */
@Serializable
data class TableRoundtrip(
    @SerialName("fields")
    @Contextual
    val fields: TableRoundtripFields,
    @SerialName("elements")
    val elements: List<@Contextual TableRoundtripFields>
)
