package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Измерения ёмкости: масса, объём и дополнительные измерения capacity_a/b/c; отсутствующие поля равны 0.0. */
@Serializable
data class Capacity(
    val mass: Double = 0.0,
    val volume: Double = 0.0,
    @SerialName("capacity_a") val capacityA: Double = 0.0,
    @SerialName("capacity_b") val capacityB: Double = 0.0,
    @SerialName("capacity_c") val capacityC: Double = 0.0,
)
