/*
 * Holds one location's cargo and transport limits, keyed by location and time window, in a form
 * kotlinx.serialization reads and writes under snake_case field names.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationLimit(
    @SerialName("key") val key: String,
    @Contextual @SerialName("time_window") val timeWindow: TimeWindow,
    @SerialName("min_cargos") val minCargos: List<@Contextual LocationCargosLimit> = emptyList(),
    @SerialName("max_cargos") val maxCargos: List<@Contextual LocationCargosLimit> = emptyList(),
    @SerialName("min_transports") val minTransports: List<@Contextual LocationTransportsLimit> = emptyList(),
    @SerialName("max_transports") val maxTransports: List<@Contextual LocationTransportsLimit> = emptyList()
)
