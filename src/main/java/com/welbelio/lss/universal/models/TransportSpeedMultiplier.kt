package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Планируемая скорость для транспорта
 *
 * @property transportType Тип транспортного средства для которого применяется обновленная скорость
 * @property speed Скорость для типа транспортного средства
 */
@Serializable
data class TransportSpeedMultiplier(
    @SerialName("transport_type")
    @Contextual
    val transportType: TransportType = TransportType.CAR,
    @SerialName("speed")
    val speed: Double
)
