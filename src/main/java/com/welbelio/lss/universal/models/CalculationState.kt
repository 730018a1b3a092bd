/*
 * Bundles trace data, a progress number and calculation info into one serializable record.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculationState(
    @Contextual @SerialName("tracedata") val tracedata: Tracedata,
    @SerialName("calculation_progress") val calculationProgress: Int = 0,
    @Contextual @SerialName("calculation_info") val calculationInfo: CalculationInfo
)
