package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Информация по результатам обработки заказа
 *
 * @param orderKey ключ заказа
 * @param status статус выполнения заказа
 */
@Serializable
data class OrderResult(
    @SerialName("order_key")
    val orderKey: String,
    @Contextual
    @SerialName("status")
    val status: OrderStatus = OrderStatus.FREE
)
