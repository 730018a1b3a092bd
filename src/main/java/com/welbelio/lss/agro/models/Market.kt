package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Описание рынка: его ключ, список контрактов и атрибуты.
 */
@Serializable
data class Market(
    @SerialName("key") val key: String,
    @SerialName("contracts") val contracts: List<@Contextual Contract>,
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet()
)
