/*
 * Serializable pair of an integer distance and a floating-point cost, under those names.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OperationMeasurements(
    @SerialName("distance") val distance: Int,
    @SerialName("cost") val cost: Double
)
