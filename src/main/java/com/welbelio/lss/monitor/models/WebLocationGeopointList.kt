/*
 * Holds one page of geopoints plus two counter objects, mapped to snake_case JSON keys through
 * kotlinx.serialization.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebLocationGeopointList(
    @SerialName("geopoints")
    val geopoints: List<@Contextual WebLocationGeopoint>,
    @Contextual
    @SerialName("counters")
    val counters: TableListCounters,
    @SerialName("geopoints_counters")
    @Contextual
    val geopointsCounters: TableListCountersDetail
)
