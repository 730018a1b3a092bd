/*
 * Holds a silo record read from serialized data. Only key, type and capacity_forecast must be
 * present in the input; the other fields default to empty or zero. The @Contextual element types
 * need serializers registered in the format's module.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Silo(
    @SerialName("key")
    val key: String,
    @SerialName("type")
    val type: String,
    @SerialName("capacity_forecast")
    val capacityForecast: List<@Contextual CapacityForecastElement>,
    @SerialName("cost_forecast")
    val costForecast: List<@Contextual CostForecastElement> = emptyList(),
    @SerialName("deployment_cost")
    val deploymentCost: Int = 0,
    @SerialName("collapse_cost")
    val collapseCost: Int = 0,
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = setOf(),
)
