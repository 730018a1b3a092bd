/*
 * Serializable payload of property key names and filters; either list defaults to empty when
 * missing from the input.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableLocationMetricsFilterList(
    @SerialName("keys") val propertyKeys: List<String> = emptyList(),
    @SerialName("filters") val filters: List<@Contextual TableLocationFilter> = emptyList()
)
