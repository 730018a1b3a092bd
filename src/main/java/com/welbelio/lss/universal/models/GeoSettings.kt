package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Geo settings
 */
@Serializable
data class GeoSettings(
    @SerialName("geo_provider")
    val geoProvider: String = "VRT",
    @SerialName("toll_roads")
    val tollRoads: Boolean = true,
    @SerialName("ferry_crossing")
    val ferryCrossing: Boolean = true,
    @SerialName("traffic_jams")
    val trafficJams: Boolean = true,
    @SerialName("flight_distance")
    val flightDistance: Boolean = false,
    val attributes: Set<@Contextual Attribute> = emptySet()
)
