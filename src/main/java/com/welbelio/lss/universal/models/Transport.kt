package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Transport(

    /** Уникальный ключ ТС */
    @SerialName("key") val key: String,

    /** Время работы ТС */
    @SerialName("shifts") val shifts: Set<@Contextual TransportShift>,

    /** Тип транспортного средства */
    @SerialName("transport_type") @Contextual val transportType: TransportType = TransportType.CAR,

    /** Грузовые отсеки ТС */
    @SerialName("boxes") val boxes: List<@Contextual Box> = emptyList(),

    /** Набор матриц совместимости грузов и ТС */
    @SerialName("compatibilities") @Contextual val compatibilities: TransportCompatibilities? = null,

    /** Дополнительные ограничения ТС */
    @SerialName("limits") @Contextual val limits: TransportLimits? = null,

    @SerialName("name") val name: String = "",

    /** Дополнительные атрибуты */
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet(),
)
