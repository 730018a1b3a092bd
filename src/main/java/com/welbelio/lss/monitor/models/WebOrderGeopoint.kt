/*
 * Holds one order's geopoint with its order, demand, event and trip keys, mapped to snake_case
 * JSON names.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebOrderGeopoint(
    @SerialName("geopoint") @Contextual val geopoint: Geopoint,
    @SerialName("order_key") val orderKey: String,
    @SerialName("demand_key") val demandKey: String,
    @SerialName("event_key") val eventKey: String,
    @SerialName("demand_type") @Contextual val demandType: DemandType,
    @SerialName("trip_key") val tripKey: String? = null,
    @SerialName("trip_name") val tripName: String = "",
    @SerialName("stop_number") val stopNumber: Int = 0,
)
