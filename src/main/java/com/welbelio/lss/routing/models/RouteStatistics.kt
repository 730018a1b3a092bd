package com.welbelio.lss.routing.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Информация по построенному маршруту
 *
 * @property[timeWindow] [TimeWindow] Временное окно, в которое вписался маршрут
 * @property[distance] [Int] Расстояние маршрута в метрах
 * @property[duration] [String] Время проезда в маршруте (без учета стоянок)
 * @property[stoppingTime] [String] Время всех стоянок маршрута
 */
@Serializable
data class RouteStatistics(

    @Contextual
    @SerialName("time_window")
    val timeWindow: TimeWindow,

    val distance: Int,

    val duration: String = "PT0S",

    @SerialName("stopping_time")
    val stoppingTime: String = "PT0S"
)
