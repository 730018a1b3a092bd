package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * фильтры для таблицы заказов
 * */
@Serializable
data class TableOrderMetricsFilterList(
    @SerialName("keys")
    val propertyKeys: List<String> = emptyList(),
    @SerialName("filters")
    val filters: List<@Contextual TableOrderFilter> = emptyList()
)
