/*
 * Holds the serializable outcome of a plan calculation, meaning its trips, trace data, progress,
 * calculation info, and its warnings, unplanned items and removed items, under snake_case names.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanResult(
    @SerialName("tracedata") @Contextual val tracedata: Tracedata,
    @SerialName("trips") val trips: Set<@Contextual Trip>,
    @SerialName("statistics") @Contextual val statistics: PlanStatistics?,
    @SerialName("calculation_progress") val calculationProgress: Int = 0,
    @SerialName("calculation_info") @Contextual val calculationInfo: CalculationInfo,
    @SerialName("additional_attributes") @Contextual val additionalAttributes: AdditionalAttributes? = null,
    @SerialName("warnings") val warnings: List<@Contextual EntityWarning> = emptyList(),

    @SerialName("unplanned_items") @Contextual val unplannedItems: UnplannedItems = UnplannedItems(),
    @SerialName("removed_items") @Contextual val removedItems: RemovedItems = RemovedItems()
)
