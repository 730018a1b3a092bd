/*
 * Serializable record that pairs one trip with its chart demands, read from the JSON keys trip and
 * chart_demands.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebTripChart(
    @SerialName("trip") @Contextual val trip: Trip,
    @SerialName("chart_demands") val chartDemands: List<@Contextual WebTripChartDemand>
)
