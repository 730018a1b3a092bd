/*
 * Serializable count-and-penalty pair stored as two doubles under keys count and penalty.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationTransportsLimit(
    @SerialName("count")
    val count: Double,
    @SerialName("penalty")
    val penalty: Double
)
