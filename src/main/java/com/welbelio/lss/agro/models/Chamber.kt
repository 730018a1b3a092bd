/*
 * Groups a crop key with three forecast lists whose elements use serializers looked up
 * contextually.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input lacking cost_forecast decodes with an empty list; the other fields are required.
 */
@Serializable
data class Chamber(

    @SerialName("crop_key")
    val cropKey: String,

    @SerialName("capacity_forecast")
    val capacityForecast: List<@Contextual CapacityForecastElement>,

    @SerialName("productivity_forecast")
    val productivityForecast: List<@Contextual ProductivityForecastElement>,

    @SerialName("cost_forecast")
    val costForecast: List<@Contextual CostForecastElement> = emptyList()

)
