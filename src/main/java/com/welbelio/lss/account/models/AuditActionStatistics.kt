/*
 * Serializable audit action statistics, mapping snake_case JSON keys to calculation info and two
 * optional counts.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both counts default to null when their keys are absent from the input.
 */
@Serializable
public data class AuditActionStatistics(
    @SerialName("calculation_info")
    @Contextual
    val calculationInfo: CalculationInfo,
    @SerialName("request_points_count")
    val requestPointsCount: Int? = null,
    @SerialName("result_elements_count")
    val resultElementsCount: Int? = null
)
