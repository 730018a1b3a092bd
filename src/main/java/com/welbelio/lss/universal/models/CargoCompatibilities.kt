package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode to zero sizes and empty sets; rotation
 * needs a contextual serializer registered in the SerializersModule.
 */
@Serializable
data class CargoCompatibilities(
    val width: Double = 0.0,            // Ширина
    val height: Double = 0.0,           // Высота
    val length: Double = 0.0,           // Длина

    val rotation: Set<@Contextual CargoRotationType> = emptySet(),             // Вращение

    @SerialName("box_restrictions")
    val boxRestrictions: Set<String> = emptySet(),                // Тип и код упаковки

    @SerialName("cargo_features")
    val cargoFeatures: Set<String> = emptySet(),                  // Признаки

    // Запреты для работы с грузом
    @SerialName("cargo_restrictions")
    val cargoRestrictions: Set<String> = emptySet()               // Коды запретов
)
