/*
 * Serializable record with the same five JSON keys as Capacity.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults here, so decoding fails unless all five keys are present.
 */
@Serializable
data class CapacityCost(
  @SerialName("mass") val mass: Double,
  @SerialName("volume") val volume: Double,
  @SerialName("capacity_a") val capacityA: Double,
  @SerialName("capacity_b") val capacityB: Double,
  @SerialName("capacity_c") val capacityC: Double,
)
