/*
 * Pairs one fields entry with a list of element entries, each needing a serializer registered at
 * runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableLocation(
    @SerialName(value = "fields")
    @Contextual
    val fields: TableLocationFields,
    @SerialName(value = "elements")
    val elements: List<@Contextual TableLocationFields>
)
