package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Результат перепланирования с учетом прогресса расчета
 */
@Serializable
data class ReplanResult(
    @Contextual val tracedata: Tracedata,

    val trips: Set<@Contextual Trip>,

    @Contextual val statistics: PlanStatistics?,

    @SerialName("calculation_progress") val calculationProgress: Int = 0,

    @Contextual @SerialName("calculation_info") val calculationInfo: CalculationInfo,

    /**
     * Фактические поездки
     */
    @SerialName("fact_trips") val factTrips: Set<@Contextual Trip> = emptySet(),

    @Contextual @SerialName("processed_items") val processedItems: ProcessedItems = ProcessedItems(),
    @Contextual @SerialName("removed_items") val removedItems: RemovedItems = RemovedItems(),
    @Contextual @SerialName("unplanned_items") val unplannedItems: UnplannedItems = UnplannedItems(),
    @Contextual @SerialName("additional_attributes") val additionalAttributes: AdditionalAttributes? = null,

    val warnings: List<@Contextual EntityWarning> = emptyList()
)
