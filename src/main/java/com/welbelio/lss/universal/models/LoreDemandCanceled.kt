/*
 * Holds a serializable record of a canceled demand, mapping snake_case JSON keys to properties.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreDemandCanceled(
    @SerialName("order_key") val orderKey: String,
    @SerialName("demand_key") val demandKey: String,
    @SerialName("event_key") val eventKey: String,
    @Contextual val trackpoint: Trackpoint,
    val reason: String,
    val comment: String? = null
)
