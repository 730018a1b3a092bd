/*
 * Holds mass, volume and three capacity values for kotlinx serialization, with the capacity fields
 * under snake_case keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapacityStatisticsSum(
    val mass: Double,
    val volume: Double,
    @SerialName("capacity_a") val capacityA: Double,
    @SerialName("capacity_b") val capacityB: Double,
    @SerialName("capacity_c") val capacityC: Double
)
