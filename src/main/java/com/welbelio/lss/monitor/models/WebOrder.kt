/*
 * Bundles an Order with its TableOrderFields and LinkedEssence list for kotlinx.serialization,
 * resolving each through contextual serializers registered in the serializers module.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, absent "fields" or "linked_essences" keys fall back to an empty TableOrderFields
 * and an empty list.
 */
@Serializable
data class WebOrder(
    @SerialName("order") @Contextual val order: Order,
    @SerialName("fields") @Contextual val fields: TableOrderFields = TableOrderFields(),
    @SerialName("linked_essences") val linkedEssences: List<@Contextual LinkedEssence> = emptyList()
)
