/*
 * Holds one serializable payload: a list of performer geopoints plus two counter objects, read
 * from and written to the JSON keys named below.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebPerformerGeopointList (
    @SerialName("geopoints")
    val geopoints: List<@Contextual WebPerformerGeopoint>,
    @Contextual
    @SerialName("counters")
    val counters: TableListCounters,
    @Contextual
    @SerialName("geopoints_counters")
    val geopointsCounters: TableListCountersDetail
)
