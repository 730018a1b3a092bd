package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Класс для хранения информации об эффективности потребления емкости транспорта
 *
 * @property mass - средний коэффициент загрузки по массе
 * @property volume - средний коэффициент загрузки по объему
 * @property capacityA - средний коэффициент загрузки по емкости A
 * @property capacityB - средний коэффициент загрузки по емкости B
 * @property capacityC - средний коэффициент загрузки по емкости C
 */
@Serializable
data class CapacityStatisticsRatio(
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
