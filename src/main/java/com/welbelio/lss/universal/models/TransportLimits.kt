package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Технические ограничения ТС
 */
@Serializable
data class TransportLimits(

    /**
     * Максимальное количество грузовых мест
     */
    @SerialName("max_boxes")
    val maxBoxes: Int? = null,

    /**
     * Максимальный вес и объем груза
     */
    @SerialName("max_capacity")
    @Contextual
    val maxCapacity: Capacity? = null
)
