package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An object with list of fact metrics filter properties.
 */
@Serializable
data class TableFactMetricsFilterList(
    /**
     * The list of keys of all possible properties of fact metrics info by which filtering is available.
     */
    @SerialName("keys")
    val propertyKeys: List<String> = emptyList(),

    /**
     * The list of fact metrics filters.
     */
    @SerialName("filters")
    val filters: List<@Contextual TableFactFilter> = emptyList()
)
