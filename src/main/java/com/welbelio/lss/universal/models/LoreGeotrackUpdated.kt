/*
 * Serializable payload pairing a performer key with a list of track points.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreGeotrackUpdated(
    @SerialName("performer_key")
    val performerKey: String,
    @SerialName("geotrack")
    val geotrack: List<@Contextual Trackpoint>
)
