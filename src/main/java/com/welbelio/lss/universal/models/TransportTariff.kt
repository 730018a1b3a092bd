package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тарифы транспорта
 *
 * @property costPerShift стоимость за смену
 * @property constraints список ограничений для тарифа транспорта
 * @property transportationCost множитель затрат для транспорта
 */
@Serializable
data class TransportTariff(
    @SerialName("cost_per_shift")
    val costPerShift: Double = 0.001,
    @SerialName("constraints")
    val constraints: List<@Contextual TransportTariffConstraint> = listOf(),
    @SerialName("transportation_cost")
    @Contextual
    val transportationCost: CapacityCost? = null
)
