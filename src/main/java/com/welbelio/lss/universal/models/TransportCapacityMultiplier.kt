/*
 * Pairs a transport type with its capacity multiplier as a serializable record under snake_case
 * keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransportCapacityMultiplier (
        @SerialName("transport_type")
        @Contextual
        val transportType: TransportType = TransportType.CAR,
        @SerialName("capacity")
        @Contextual
        val capacity: CapacityMultiplier,
)
