package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Класс для хранения информации о загрузке транспорта
 *
 * @property mass - средная загрузка по массе
 * @property volume - средняя загрузка по объему
 * @property capacityA - средняя загрузка по емкости A
 * @property capacityB - средняя загрузка по емкости B
 * @property capacityC - средняя загрузка по емкости C
 */
@Serializable
data class CapacityStatisticsLoad(
    @SerialName(value = "mass")
    val mass: Double,

    @SerialName(value = "volume")
    val volume: Double,

    @SerialName(value = "capacity_a")
    val capacityA: Double,

    @SerialName(value = "capacity_b")
    val capacityB: Double,

    @SerialName(value = "capacity_c")
    val capacityC: Double,
)
