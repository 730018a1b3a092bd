/*
 * Serializable record pairing order, demand and event keys with a trackpoint and product
 * conclusions, written under snake_case names for the three keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Trackpoint and ProductConclusion are contextual, so the serializers module must supply their
 * serializers; missing conclusions decode as an empty set.
 */
@Serializable
data class LoreDemandDone(
    @SerialName("order_key") val orderKey: String,
    @SerialName("demand_key") val demandKey: String,
    @SerialName("event_key") val eventKey: String,
    @Contextual val trackpoint: Trackpoint,
    val conclusions: Set<@Contextual ProductConclusion> = emptySet(),
)
