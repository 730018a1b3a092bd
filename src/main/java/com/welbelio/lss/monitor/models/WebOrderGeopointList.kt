/*
 * Models a serialized payload that pairs a list of order geopoints with two counter objects, read
 * from the JSON keys named below.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebOrderGeopointList(
    @SerialName("geopoints")
    val geopoints: List<@Contextual WebOrderGeopoint>,
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters,
    @SerialName("geopoints_counters")
    @Contextual
    val geopointsCounters: TableListCountersDetail
)
