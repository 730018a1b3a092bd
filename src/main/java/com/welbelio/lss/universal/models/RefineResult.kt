/*
 * Carries one serializable refine result, with trace data and plan task required while the other
 * three fields fall back to their defaults when missing from input.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefineResult(
    @Contextual @SerialName("tracedata") val tracedata: Tracedata,
    @Contextual @SerialName("plan_task") val planTask: PlanTask,
    @Contextual @SerialName("processed_items") val processedItems: ProcessedItems = ProcessedItems(),
    @Contextual @SerialName("removed_items") val removedItems: RemovedItems = RemovedItems(),
    @SerialName("warnings") val warnings: List<@Contextual EntityWarning> = emptyList(),
)
