/*
 * Carries a trip's locations and orders as sets under "locations" and "orders".
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both element types need contextual serializers registered at runtime.
 */
@Serializable
data class MobileTripData(
    @SerialName("locations")
    val locations: Set<@Contextual Location>,
    @SerialName("orders")
    val orders: Set<@Contextual Order>,
)
