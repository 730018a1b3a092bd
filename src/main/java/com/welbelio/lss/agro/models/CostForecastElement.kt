/*
 * Holds one forecast entry, a date window paired with an integer cost.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CostForecastElement(
        @SerialName("date_window")
        @Contextual
        val dateWindow: DateWindow,
        @SerialName("cost")
        val cost: Int,
)
