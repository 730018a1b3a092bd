package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding, and DateWindow needs a contextual serializer registered
 * in the module.
 */
@Serializable
data class StockForecastElement(
    /**
     * @param dateWindow Дата, начиная с которой будет выполнена команда на восполнение запаса
     * @param minStockDays Количество дней запаса, для которого необходимо восполнение
     */
    @Contextual @SerialName("date_window") val dateWindow: DateWindow,
    @SerialName("min_stock_days") val minStockDays: Int
)
