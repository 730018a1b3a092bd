/*
 * Serializes a list of round-trip filters under "filters", giving an empty list when absent.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableRoundtripFilterList(
    @SerialName(value = "filters") val filters: List<@Contextual TableRoundtripFilter> = emptyList(),
)
