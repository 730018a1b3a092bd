package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result object ProductivityForecastElement
 */
@Serializable
data class ProductivityForecastElement (
        // Interval
    @SerialName("date_window")
@Contextual    val dateWindow: DateWindow,
        // Productivity data
    @SerialName("productivity")
    val productivity: Double
)
