package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Культура
 * @param key ключ
 * @param baseHumidity базовая влажность
 * @param compatibleStorageTypes набор совместимых типов хранилищ
 * @param compatibleSiloTypes набор совместимых типов силосов
 * @param attributes набор атрибутов
 */
@Serializable
data class Crop(
        @SerialName("key")
        val key: String,
        @SerialName("base_humidity")
        val baseHumidity: Int,
        @SerialName("compatible_storage_types")
        val compatibleStorageTypes: Set<String> = setOf(),
        @SerialName("compatible_silo_types")
        val compatibleSiloTypes: Set<String> = setOf(),
        @SerialName("attributes")
        val attributes: Set<@Contextual Attribute> = setOf()
)
