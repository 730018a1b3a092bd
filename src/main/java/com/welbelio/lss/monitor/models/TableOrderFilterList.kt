/*
 * Wraps order-table filters under the key "filters", with an empty list when the key is absent;
 * each element needs a contextually registered serializer.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableOrderFilterList(
    @SerialName(value = "filters")
    val filters: List<@Contextual TableOrderFilter> = listOf(),
)
