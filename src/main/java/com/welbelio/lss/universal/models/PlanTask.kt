package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Задание на построение для универсального формата.
 * Содержит все сущности, необходимые для описания исходной задачи.
 *
 * [locations] - набор точек с координатами
 * [orders] - набор заказов
 * [performers] - набор исполнителей
 * [transports] - набор транспортных средств
 * [hardlinks] - набор жестких связей
 * [planSettings] - настройки задачи
 * [externalRouting] - набор матриц расстояний-времен
 * [datasetName] - имя набора данных
 */
@Serializable
data class PlanTask(

    @SerialName("locations")
    val locations: Set<@Contextual Location>,

    @SerialName("orders")
    val orders: Set<@Contextual Order>,

    @SerialName("performers")
    val performers: Set<@Contextual Performer>,

    @SerialName("transports")
    val transports: Set<@Contextual Transport>,

    @SerialName("hardlinks")
    val hardlinks: Set<@Contextual Hardlink> = emptySet(),

    @SerialName("plan_settings")
    @Contextual
    val planSettings: PlanSettings = PlanSettings(),

    @SerialName("external_routing")
    val externalRouting: Set<@Contextual RoutingTransportMatrix> = emptySet(),

    @SerialName("dataset_name")
    val datasetName: String = ""
)
