package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result of a packing calculation.
 *
 * @param tracedata Information about call and execution.
 * @param blueprint Blueprint of packages being packed and items being placed inside.
 * @param statistics The calculation statistics.
 * @param calculationProgress Calculation progress.
 */
@Serializable
data class PackResult(
        @Contextual val tracedata: Tracedata,
        val blueprint: List<@Contextual PackageLayout>,
        @Contextual val statistics: PackStatistics,
        @SerialName("calculation_progress") val calculationProgress: Int = 0,
        @SerialName("calculation_info") @Contextual val calculationInfo: CalculationInfo,
        val warnings: List<@Contextual PackerEntityWarning> = emptyList(),
        @SerialName("unpacked_items") @Contextual val unpackedItems: UnpackedItems = UnpackedItems()
)
