/*
 * Serializable model that pairs a list of transport geopoints with overall and per-geopoint
 * counters under snake_case JSON keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebTransportGeopointList(
    @SerialName("geopoints") val geopoints: List<@Contextual WebTransportGeopoint>,
    @SerialName("counters") @Contextual val counters: TableListCounters,
    @SerialName("geopoints_counters") @Contextual val geopointsCounters: TableListCountersDetail
)
