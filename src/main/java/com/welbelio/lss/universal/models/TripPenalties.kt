/*
 * Serializable trip penalty settings: a contextually serialized set of compatibility penalties and
 * a limits penalty, defaulting to empty and 0.0.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripPenalties(
  @SerialName("compatibilities")
  val compatibilities: Set<@Contextual CompatibilityPenalty> = emptySet(),
  @SerialName("max_locations_limits_penalty")
  val maxLocationsLimitsPenalty: Double = 0.0,
)
