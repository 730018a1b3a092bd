package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UniversalData(

    /** Список локаций (УНР "Локация"). */
    @SerialName("locations")
    val locations: Set<@Contextual Location> = setOf(),

    /** Список заказов (УНР "Заказ"). */
    @SerialName("orders")
    val orders: Set<@Contextual Order> = setOf(),

    /** Список исполнителей (УНР "Исполнитель"). */
    @SerialName("performers")
    val performers: Set<@Contextual Performer> = setOf(),

    /** Список транспортных средств (УНР "Транспорт"). */
    @SerialName("transports")
    val transports: Set<@Contextual Transport> = setOf(),

    /** Список жестких привязок (УНР "Жесткая привязка"). */
    @SerialName("hardlinks")
    val hardlinks: Set<@Contextual Hardlink> = setOf(),

    /** Список рейсов (УНР "Рейс"). */
    @SerialName("trips")
    val trips: Set<@Contextual Trip> = setOf(),

    /** Список фактов (УНР "Факт"). */
    @SerialName("facts")
    val facts: Set<@Contextual Fact> = setOf(),

    /** Результаты оптимизации (УНР "Статистика планирования"). */
    @SerialName("statistics")
    @Contextual
    val statistics: PlanStatistics? = null,

    /** Набор матриц для внешней маршрутизации. */
    @SerialName("external_routing")
    val externalRouting: Set<@Contextual RoutingTransportMatrix> = setOf(),

    /** Настройки планирования. */
    @SerialName("plan_settings")
    @Contextual
    val planSettings: PlanSettings = PlanSettings(),

    /** Настройки replan-a. */
    @SerialName("replan_settings")
    @Contextual
    val replanSettings: ReplanSettings = ReplanSettings(),

    /** Настройки актуализации. */
    @SerialName("actualize_settings")
    @Contextual
    val actualizeSettings: ActualizeSettings = ActualizeSettings(),

    /** Имя датасета (УНР "Датасет"). */
    @SerialName("dataset_name")
    val datasetName: String = "",
)
