/*
 * Four independent boolean switches, read from snake_case keys and passed together as one replan
 * strategy.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so any key missing from the input leaves that behaviour off.
 */
@Serializable
data class ReplanStrategy (
    @SerialName("reorder")
    val reorder: Boolean = false,
    @SerialName("plan_new_orders")
    val planNewOrders: Boolean = false,
    @SerialName("create_new_trips")
    val createNewTrips: Boolean = false,
    @SerialName("allow_possible_events")
    val allowPossibleEvents: Boolean = false,
)
