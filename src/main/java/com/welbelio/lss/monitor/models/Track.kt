/*
 * Holds a trip's geotrack points together with the trip, performer, shift and transport keys,
 * mapped to snake_case JSON field names.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Track(
    @SerialName("geotrack") val geotrack: List<@Contextual Trackpoint>,
    @SerialName("trip_key") val tripKey: String,
    @SerialName("performer_key") val performerKey: String,
    @SerialName("performer_shift_key") val performerShiftKey: String,
    @SerialName("transport_key") val transportKey: String,
    @SerialName("transport_shift_key") val transportShiftKey: String,
    @SerialName("trip_name") val tripName: String = ""
)
