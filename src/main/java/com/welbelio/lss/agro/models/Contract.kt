/*
 * Defines the serializable contract record; its JSON field names are set by SerialName rather than
 * by the Kotlin property names.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type, pricelist items and attributes are Contextual, so their serializers must be supplied at
 * runtime.
 */
@Serializable
data class Contract(
    @SerialName("key") val key: String,
    @SerialName("type") @Contextual val type: ContractType,
    @SerialName("target_keys") val targetKeys: Set<String>,
    @SerialName("pricelist") val pricelist: List<@Contextual Pricelist>,
    @SerialName("concluded") val concluded: Boolean = false,
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = setOf()
)
