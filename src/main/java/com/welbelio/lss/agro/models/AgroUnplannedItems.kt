/*
 * Groups five sets of string keys for crops, fields, elevators, factories and markets, serialized
 * with kotlinx.serialization under snake_case names.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each set defaults to empty, so input missing a key decodes as an empty set, and duplicate keys
 * collapse into one entry.
 */
@Serializable
data class AgroUnplannedItems(
    @SerialName("crop_keys") val cropKeys: Set<String> = emptySet(),
    @SerialName("field_keys") val fieldKeys: Set<String> = emptySet(),
    @SerialName("elevator_keys") val elevatorKeys: Set<String> = emptySet(),
    @SerialName("factory_keys") val factoryKeys: Set<String> = emptySet(),
    @SerialName("market_keys") val marketKeys: Set<String> = emptySet()
)
