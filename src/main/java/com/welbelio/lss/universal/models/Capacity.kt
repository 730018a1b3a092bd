/*
 * Serializable record of five Double amounts keyed by their SerialName strings.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields default to 0.0, so missing keys decode as zero.
 */
@Serializable
data class Capacity(
  @SerialName("mass") val mass: Double = 0.0,
  @SerialName("volume") val volume: Double = 0.0,
  @SerialName("capacity_a") val capacityA: Double = 0.0,
  @SerialName("capacity_b") val capacityB: Double = 0.0,
  @SerialName("capacity_c") val capacityC: Double = 0.0,
)
