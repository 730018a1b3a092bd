/*
 * Holds two trip chart lists and a counters object, serialized under the keys charts, fact_charts
 * and counters.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * WebTripChart and TableListCounters are marked contextual, so the format's serializers module
 * must register serializers for them, or serialization throws.
 */
@Serializable
data class WebTripChartList(
    @SerialName("charts") val charts: List<@Contextual WebTripChart>,
    @SerialName("fact_charts") val factCharts: List<@Contextual WebTripChart>,
    @SerialName("counters") @Contextual val counters: TableListCounters
)
