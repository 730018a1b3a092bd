/*
 * Holds the figures for one stop at a location key as a serializable data class, with snake_case
 * names in the serialized form.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopStatistics(
    @SerialName("location_key")
    val locationKey: String,

    @SerialName("stop_demands")
    val stopDemands: List<@Contextual StopDemand>,

    @SerialName("stop_time_window")
    @Contextual
    val stopTimeWindow: TimeWindow,

    @SerialName("measurements")
    @Contextual
    val measurements: Measurements,

    @SerialName("upload")
    @Contextual
    val upload: TransportLoad,
    @SerialName("download")
    @Contextual
    val download: TransportLoad,

    @SerialName("max_load")
    @Contextual
    val maxLoad: TransportLoad,
    @SerialName("arrival_load")
    @Contextual
    val arrivalLoad: TransportLoad,
    @SerialName("departure_load")
    @Contextual
    val departureLoad: TransportLoad,

    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = emptySet()
)
