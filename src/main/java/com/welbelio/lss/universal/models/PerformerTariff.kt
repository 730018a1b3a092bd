/*
 * Per-performer tariff of a shift cost, tariff constraints and an optional maximum penalty cost,
 * decoded from snake_case keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Constraints need a contextual serializer registered in the module; an absent maximum penalty
 * cost stays null.
 */
@Serializable
data class PerformerTariff(
    @SerialName("cost_per_shift") val costPerShift: Double = 0.001,
    @SerialName("constraints") val constraints: List<@Contextual PerformerTariffConstraint> = emptyList(),
    @SerialName("max_penalty_cost") val maxPenaltyCost: Double? = null,
)
