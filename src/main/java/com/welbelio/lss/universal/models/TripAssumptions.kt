/*
 * Holds a serializable set of trip planning switches and transport speed and capacity multiplier
 * sets, read from and written to snake_case JSON keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripAssumptions(
		@SerialName("transport_speed_multipliers") val transportSpeedMultipliers: Set<@Contextual TransportSpeedMultiplier> = setOf(),
		@SerialName("transport_capacity_multipliers") val transportCapacityMultipliers: Set<@Contextual TransportCapacityMultiplier> = setOf(),
		@SerialName("disable_compatibility") val disableCompatibility: Boolean = false,
		@SerialName("disable_capacity") val disableCapacity: Boolean = false,
		@SerialName("disable_location_limits") val disableLocationLimits: Boolean = true,
		@SerialName("same_order_time_window") val sameOrderTimeWindow: Boolean = false,
		@SerialName("expand_shift_time_window") val expandShiftTimeWindow: Boolean = false
)
