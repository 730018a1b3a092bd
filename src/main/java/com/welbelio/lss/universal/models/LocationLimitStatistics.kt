package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationLimitStatistics(
    /** Ключ ограничения */
    @SerialName("location_limit_key")
    val locationLimitKey: String,

    /** Валидный размер груза внутри периода ограничения */
    @Contextual
    @SerialName("cargos_statistics")
    val cargosStatistics: LocationCargosLimit,

    /** Валидный размер транспорта внутри периода ограничения */
    @Contextual
    @SerialName("transports_statistics")
    val transportsStatistics: LocationTransportsLimit,

    /** Значение [LocationLimitPenalty] */
    @SerialName("location_limit_penalty")
    val locationLimitPenalty: Double,
)
