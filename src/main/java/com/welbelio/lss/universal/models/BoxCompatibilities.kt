package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Совместимости сумки:
 * - размеры,
 * - свойства,
 */
@Serializable
data class BoxCompatibilities(
    // Габариты сумки
    val width: Double = 0.0,

    val height: Double = 0.0,

    val length: Double = 0.0,

    // Свойства сумки
    @SerialName("box_features")
    val boxFeatures: Set<String> = emptySet(),
)
