/*
 * Describes a gate as a serializable record: a string key, input and output capacity forecasts,
 * optional cost forecasts and attributes, stored under snake_case names.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Gate(
    @SerialName("key")
    val key: String,
    @SerialName("input_capacity_forecast")
    val inputCapacityForecast: List<@Contextual CapacityForecastElement>,
    @SerialName("output_capacity_forecast")
    val outputCapacityForecast: List<@Contextual CapacityForecastElement>,
    @SerialName("input_cost_forecast")
    val inputCostForecast: List<@Contextual CostForecastElement> = emptyList(),
    @SerialName("output_cost_forecast")
    val outputCostForecast: List<@Contextual CostForecastElement> = emptyList(),
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = emptySet()
)
