/*
 * Serializable record linking a geopoint to a transport and shift, with optional trip details,
 * under snake_case keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Geopoint is contextual, so the format needs a registered Geopoint serializer; fields with
 * defaults may be absent when decoding.
 */
@Serializable
data class WebTransportGeopoint(
    @SerialName("geopoint")
    @Contextual
    val geopoint: Geopoint,
    @SerialName("transport_key")
    val transportKey: String,
    @SerialName("shift_key")
    val shiftKey: String,
    @SerialName("point_type")
    val pointType: PointType = PointType.START,
    @SerialName("trip_key")
    val tripKey: String? = null,
    @SerialName("trip_name")
    val tripName: String = "",
    @SerialName("stop_number")
    val stopNumber: Int = 0,
) {
    /**
     * Encoded names come from each SerialName; the serializer does not read value.
     */
    @Serializable
    enum class PointType(val value: String) {
        @SerialName("START")
        START("START"),

        @SerialName("FINISH")
        FINISH("FINISH")
    }
}
