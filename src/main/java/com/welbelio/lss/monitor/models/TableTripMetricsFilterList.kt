/*
 * Bundles property keys with table trip filters for kotlinx serialization.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent "keys" or "filters" decode as empty lists.
 */
@Serializable
data class TableTripMetricsFilterList(
    @SerialName("keys") val propertyKeys: List<String> = listOf(),
    @SerialName("filters") val filters: List<@Contextual TableTripFilter> = listOf(),
)
