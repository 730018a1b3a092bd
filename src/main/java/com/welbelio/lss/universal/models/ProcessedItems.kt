package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Информация об обработанных и созданных объектах
 *
 * @property processedFacts Обработанные факты
 * @property createdFacts Созданные факты
 * @property processedOrders Обработанные заказы
 * @property createdLocations Созданные адреса
 */
@Serializable
data class ProcessedItems(

    @SerialName("processed_facts")
    val processedFacts: Set<@Contextual FactResult> = setOf(),

    @SerialName("created_facts")
    val createdFacts: Set<@Contextual Fact> = setOf(),

    @SerialName("processed_orders")
    val processedOrders: Set<@Contextual OrderResult> = setOf(),

    @SerialName("created_locations")
    val createdLocations: Set<@Contextual Location> = setOf(),
)
