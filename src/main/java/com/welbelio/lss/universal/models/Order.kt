package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Заказ
 */
@Serializable
data class Order(
    /** Уникальный ключ */
    val key: String,
    /** Спрос */
    val demands: Set<@Contextual Demand>,
    /** Груз */
    val cargos: Set<@Contextual Cargo> = emptySet(),
    /**
     * Набор совместимостей заказа. См. [OrderCompatibilities].
     */
    @Contextual
    val compatibilities: OrderCompatibilities? = null,
    /** Название заказа */
    val name: String = "",
    /**
     * Атрибуты заказа.
     */
    val attributes: Set<@Contextual Attribute> = emptySet(),
    /**
     * Статус заказа.
     */
    @Contextual
    val status: OrderStatus = OrderStatus.FREE,
)
