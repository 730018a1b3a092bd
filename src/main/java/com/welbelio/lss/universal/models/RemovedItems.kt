/*
 * Holds the removed keys for six kinds of entity, each with its own count, as a
 * kotlinx.serialization model using snake_case JSON names.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON that lacks any key still decodes, to an empty set or zero.
 * Each count is a separate field, and nothing here ties it to its set's size.
 */
@Serializable
data class RemovedItems(
    @SerialName("location_keys") val locationKeys: Set<String> = emptySet(),
    @SerialName("location_keys_count") val locationKeysCount: Int = 0,

    @SerialName("order_keys") val orderKeys: Set<String> = emptySet(),
    @SerialName("order_keys_count") val orderKeysCount: Int = 0,

    @SerialName("performer_keys") val performerKeys: Set<String> = emptySet(),
    @SerialName("performer_keys_count") val performerKeysCount: Int = 0,

    @SerialName("transport_keys") val transportKeys: Set<String> = emptySet(),
    @SerialName("transport_keys_count") val transportKeysCount: Int = 0,

    @SerialName("hardlink_keys") val hardlinkKeys: Set<String> = emptySet(),
    @SerialName("hardlink_keys_count") val hardlinkKeysCount: Int = 0,

    @SerialName("fact_keys") val factKeys: Set<String> = emptySet(),
    @SerialName("fact_keys_count") val factKeysCount: Int = 0,
)
