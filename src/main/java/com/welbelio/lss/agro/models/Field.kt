/*
 * Defines a serializable record whose properties map to snake_case keys; list and set elements are
 * contextual, so the serializers module in use must provide their serializers.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input may omit humidity forecasts and attributes; they then default to empty.
 */
@Serializable
data class Field(
    @SerialName("key")
    val key: String,
    @SerialName("crop_key")
    val cropKey: String,
    @SerialName("amount")
    val amount: Int,
    @SerialName("capacity_forecast")
    val capacityForecast: List<@Contextual CapacityForecastElement>,
    @SerialName("humidity_forecast")
    val humidityForecast: List<@Contextual HumidityForecastElement> = listOf(),
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = setOf(),
)
