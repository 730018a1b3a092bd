package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ограничения вместимости. Все поля обязательны при десериализации.
 *
 * @property mass          масса
 * @property volume        объём
 * @property capacityA     вместимость типа A
 * @property capacityB     вместимость типа B
 * @property capacityC     вместимость типа C
 */
@Serializable
data class CapacityLimit(
    @SerialName("mass") val mass: Double,
    @SerialName("volume") val volume: Double,
    @SerialName("capacity_a") val capacityA: Double,
    @SerialName("capacity_b") val capacityB: Double,
    @SerialName("capacity_c") val capacityC: Double,
)
