package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Экземпляр-список фильтров для метрик туров
 */
@Serializable
data class TableRoundtripMetricsFilterList(
    /** Ключи Property */
    @SerialName("keys") val propertyKeys: List<String> = emptyList(),
    /** Список фильтров */
    @SerialName("filters") val filters: List<@Contextual TableRoundtripFilter> = emptyList()
)
