/*
 * Serializable stop demand that carries demand and event keys. Its time window needs a contextual
 * serializer registered in the serializers module.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopDemand(
    @SerialName(value = "demand_key") val demandKey: String,
    @SerialName(value = "event_key") val eventKey: String,
    @SerialName(value = "demand_time_window") @Contextual val demandTimeWindow: TimeWindow
)
