/*
 * Serializable tariff pair of stage length and per-unit cost, each taking a default when absent
 * from input.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransportTariffConstraint(
    @SerialName("stage_length") val stageLength: Int = 100_000_000,
    @SerialName("cost_per_unit") val costPerUnit: Double = 0.001
)
