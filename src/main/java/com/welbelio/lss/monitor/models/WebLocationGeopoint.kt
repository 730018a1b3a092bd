/*
 * Serializable record tying a geopoint to a location key, with a linked flag, a display name and
 * an optional icon name.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebLocationGeopoint(
    @Contextual
    val geopoint: Geopoint,
    @SerialName("location_key")
    val locationKey: String,
    val linked: Boolean = false,
    val name: String = "",
    @SerialName("icon_name")
    val iconName: String? = null,
)
