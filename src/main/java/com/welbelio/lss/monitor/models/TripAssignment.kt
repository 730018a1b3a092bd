/*
 * Pairs a crew key with a trip key, serialized under the names crew_key and trip_key.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripAssignment(
    @SerialName("crew_key") val crewKey: String,
    @SerialName("trip_key") val tripKey: String,
)
