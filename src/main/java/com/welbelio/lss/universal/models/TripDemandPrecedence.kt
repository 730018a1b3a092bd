/*
 * Holds one demand's new position inside a trip, keyed by order and demand, with JSON names given
 * through SerialName.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripDemandPrecedence(
    @SerialName("order_key")
    val orderKey: String,
    @SerialName("demand_key")
    val demandKey: String,
    @SerialName("new_precedence_in_trip")
    val newPrecedenceInTrip: Int,
)
