/*
 * Groups the trip settings under four serialized keys; each field has a default, so a key missing
 * from decoded input falls back to "default" or a newly built object.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripsSettings(
    @SerialName("configuration") val configuration: String = "default",
    @SerialName("expectations") @Contextual val expectations: TripExpectations = TripExpectations(),
    @SerialName("assumptions") @Contextual val assumptions: TripAssumptions = TripAssumptions(),
    @SerialName("penalties") @Contextual val penalties: TripPenalties = TripPenalties(),
)
