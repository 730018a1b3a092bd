/*
 * Pairs one TableHardlinkFields under "fields" with a list of them under "elements", both encoded
 * by contextually registered serializers.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableHardlink(
    @SerialName(value = "fields")
    @Contextual
    val fields: TableHardlinkFields,
    @SerialName(value = "elements")
    val elements: List<@Contextual TableHardlinkFields>,
)
