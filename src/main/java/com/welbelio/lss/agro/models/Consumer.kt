/*
 * Pairs a key and crop key with a consumption forecast list and a stock forecast list.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both list element types use contextual serialization, so each needs a serializer registered in
 * the format's serializers module.
 */
@Serializable
data class Consumer(
	@SerialName("key") val key: String,
	@SerialName("crop_key") val cropKey: String,
	@SerialName("consumption_forecast") val consumptionForecast: List<@Contextual CapacityForecastElement>,
	@SerialName("stock_forecast") val stockForecast: List<@Contextual StockForecastElement>
)
