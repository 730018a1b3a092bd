package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Сумка:
 * - максимальная вместимость одного груза,
 */
@Serializable
data class BoxLimits(
    @SerialName("max_one_cargo_capacity")
    @Contextual
    val maxOneCargoCapacity: Capacity? = null,
)
