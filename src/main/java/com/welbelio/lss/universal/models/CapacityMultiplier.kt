package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Множители вместимости. Каждое поле по умолчанию равно 1.0; значения по
 * умолчанию не записываются, если формат не требует их кодировать.
 *
 * @property mass          масса
 * @property volume        объём
 * @property capacityA     вместимость типа A
 * @property capacityB     вместимость типа B
 * @property capacityC     вместимость типа C
 */
@Serializable
data class CapacityMultiplier(
    @SerialName("mass") val mass: Double = 1.0,
    @SerialName("volume") val volume: Double = 1.0,
    @SerialName("capacity_a") val capacityA: Double = 1.0,
    @SerialName("capacity_b") val capacityB: Double = 1.0,
    @SerialName("capacity_c") val capacityC: Double = 1.0,
)
