package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vehicle load; both fields lack defaults, so decoding fails if either is absent.
 */
@Serializable
data class TransportLoad(

    /**
     * Кол-во заказов в тс
     */
    @SerialName("count")
    val count: Int,

    /**
     * Загрузка по всем заказам тс
     */
    @SerialName("capacity")
    @Contextual
    val capacity: CapacityStatisticsSum
)
