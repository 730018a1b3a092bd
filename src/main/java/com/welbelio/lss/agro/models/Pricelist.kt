package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ценовые прогнозы
 *
 * @param cropKey Идентификатор груза
 * @param priceForecast Список дат и цен на 1 единицу веса
 */
@Serializable
data class Pricelist(
    @SerialName("crop_key") val cropKey: String,
    @SerialName("price_forecast") val priceForecast: List<@Contextual PriceForecastElement>,
    @SerialName("capacity_forecast") val capacityForecast: List<@Contextual CapacityForecastElement> = listOf(),
    @SerialName("amount") val amount: Int? = null
)
