/*
 * Serializable record naming one chart demand by key and type; the type's serializer must be
 * registered contextually.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebTripChartDemand(
    @SerialName("demand_key") val demandKey: String,
    @SerialName("demand_type") @Contextual val demandType: DemandType,
)
