/*
 * Serializable model of a bunker keyed by `key`, with a capacity forecast, a cost forecast and an
 * attribute set, mapped to snake_case field names.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Element serializers are contextual and must be registered at runtime, and a missing
 * cost_forecast or attributes field decodes as empty.
 */
@Serializable
data class Bunker(
    @SerialName("key")
    val key: String,
    @SerialName("capacity_forecast")
    val capacityForecast: List<@Contextual CapacityForecastElement>,
    @SerialName("cost_forecast")
    val costForecast: List<@Contextual CostForecastElement> = listOf(),
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = setOf()
)
