package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only key, type and capacity_forecast are required; a missing cost_forecast or attributes decodes
 * as empty, and equal attributes collapse into one.
 */
@Serializable
data class Storage(
    @SerialName("key") val key: String,
    @SerialName("type") val type: String,
    @SerialName("capacity_forecast") val capacityForecast: List<@Contextual CapacityForecastElement>,
    @SerialName("cost_forecast") val costForecast: List<@Contextual CostForecastElement> = emptyList(),
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet()
)
