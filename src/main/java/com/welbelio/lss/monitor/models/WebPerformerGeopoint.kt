/*
 * Serializable record tying a geopoint to a performer and shift, marked as a start or finish
 * point, with optional trip details.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The contextual geopoint field needs a Geopoint serializer registered in the format's serializers
 * module. Trip fields missing from input fall back to their defaults.
 */
@Serializable
data class WebPerformerGeopoint(
    @Contextual @SerialName("geopoint") val geopoint: Geopoint,
    @SerialName("performer_key") val performerKey: String,
    @SerialName("shift_key") val shiftKey: String,
    @SerialName("point_type") val pointType: PointType,
    @SerialName("trip_key") val tripKey: String? = null,
    @SerialName("trip_name") val tripName: String = "",
    @SerialName("stop_number") val stopNumber: Int = 0,
) {
    @Serializable
    enum class PointType(val value: String) {
        @SerialName("START") START("START"),
        @SerialName("FINISH") FINISH("FINISH"),
    }
}
