/*
 * Holds four replanning flags, each off by default, serialized under snake_case names except
 * reorder, which keeps its property name.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplanStrategy(
    val reorder: Boolean = false,
    @SerialName("plan_new_orders")
    val planNewOrders: Boolean = false,
    @SerialName("create_new_trips")
    val createNewTrips: Boolean = false,
    @SerialName("allow_possible_events")
    val allowPossibleEvents: Boolean = false,
)
