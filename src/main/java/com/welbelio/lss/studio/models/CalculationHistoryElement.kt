package com.welbelio.lss.studio.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Calculation history element.
 *
 * @param time time of the element
 * @param totalStatistics total statistics
 */
@Serializable
data class CalculationHistoryElement(
    @SerialName(value = "time") @Contextual val time: OffsetDateTime,
    @SerialName(value = "total_statistics") @Contextual val totalStatistics: GeneralStatistics
)
