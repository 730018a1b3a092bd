/*
 * Serializable pair of order and demand keys with snake_case JSON names, carrying no payment
 * details.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreDemandStart(
    @SerialName("order_key") val orderKey: String,
    @SerialName("demand_key") val demandKey: String,
)
