/*
 * Carries property keys and transport filters under the JSON names "keys" and "filters".
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode as empty lists.
 */
@Serializable
data class TableTransportMetricsFilterList(

    @SerialName("keys")
    val propertyKeys: List<String> = emptyList(),

    @SerialName("filters")
    val filters: List<@Contextual TableTransportFilter> = emptyList()
)
