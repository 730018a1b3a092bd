/*
 * Holds the result of an agro planning calculation as a serializable record, mapping each property
 * to a snake_case key; its @Contextual types need serializers registered in the serializers module
 * when encoding or decoding.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input missing calculation_progress, warnings or unplanned_items still decodes, using 0, an empty
 * list or a new AgroUnplannedItems, while tracedata, project, statistics and calculation_info have
 * no defaults and must be present.
 */
@Serializable
data class AgroPlanResult(
    @SerialName("tracedata")
    @Contextual
    val tracedata: Tracedata,

    @SerialName("project")
    val project: List<@Contextual ManufacturingOperation>,

    @SerialName("statistics")
    @Contextual
    val statistics: AgroPlanStatistics,

    @SerialName("calculation_progress")
    val calculationProgress: Int = 0,

    @SerialName("calculation_info")
    @Contextual
    val calculationInfo: CalculationInfo,

    @SerialName("warnings")
    val warnings: List<@Contextual AgroEntityWarning> = emptyList(),

    @SerialName("unplanned_items")
    @Contextual
    val unplannedItems: AgroUnplannedItems = AgroUnplannedItems()
)
