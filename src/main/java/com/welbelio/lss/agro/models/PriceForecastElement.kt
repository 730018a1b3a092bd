package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Прогноз стоимости перевозки груза в промежутке
 *
 * @param dateWindow Окно дат действия цены на перевозку груза
 * @param price Стоимость за 1 единицу веса
 */
@Serializable
data class PriceForecastElement(
    @SerialName("date_window") @Contextual val dateWindow: DateWindow,
    @SerialName("price") val price: Int
)
