/*
 * Pairs a deal with an optional trip and trip statistics, serialized under the keys deal, trip and
 * trip_statistics.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each contextual field needs a serializer registered in the format's module; missing trip keys
 * decode as null.
 */
@Serializable
data class DealTrip(
    @SerialName("deal")
    @Contextual
    val deal: Deal,

    @SerialName("trip")
    @Contextual
    val trip: Trip? = null,

    @SerialName("trip_statistics")
    @Contextual
    val tripStatistics: TripStatistics? = null,
)
