package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Требования.
 *
 * @property key Уникальный ключ сущности
 * @property demandType Тип требования
 * @property possibleEvents Возможные события
 * @property targetCargos Целевые грузы
 * @property precedenceInTrip Важность требования внутри рейса
 * @property precedenceInOrder Важность требования внутри заказа
 * @property name Наименование
 * @property attributes Атрибуты
 */
@Serializable
public data class Demand(
    @SerialName("key") val key: String,
    @SerialName("demand_type") @Contextual val demandType: DemandType,
    @SerialName("possible_events") val possibleEvents: Set<@Contextual PossibleEvent>,
    @SerialName("target_cargos") val targetCargos: Set<String> = emptySet(),
    @SerialName("precedence_in_trip") val precedenceInTrip: Int = 0,
    @SerialName("precedence_in_order") val precedenceInOrder: Int = 0,
    @SerialName("name") val name: String = "",
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet(),
)
