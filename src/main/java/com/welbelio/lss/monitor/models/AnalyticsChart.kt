/*
 * Carries one analytics chart's serialized data: its chart type, defaulting to ORDERS_COUNT_TOTAL,
 * its metrics, and thresholds that default to empty.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsChart(
    @SerialName("type") @Contextual val type: AnalyticsChartType = AnalyticsChartType.ORDERS_COUNT_TOTAL,
    @SerialName("metrics") val metrics: List<@Contextual AnalyticsMetrics>,
    @SerialName("thresholds") val thresholds: List<@Contextual AnalyticsThreshold> = emptyList()
)
