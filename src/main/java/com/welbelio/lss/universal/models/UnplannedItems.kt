/*
 * Serializable model that groups unplanned keys into four categories: order, performer, transport
 * and hardlink, each a string set with its own count.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking any of these snake_case fields still decodes;
 * each count is a stored value, never computed from its set.
 */
@Serializable
data class UnplannedItems(
    @SerialName("order_keys")
    val orderKeys: Set<String> = emptySet(),
    @SerialName("order_keys_count")
    val orderKeysCount: Int = 0,

    @SerialName("performer_keys")
    val performerKeys: Set<String> = emptySet(),
    @SerialName("performer_keys_count")
    val performerKeysCount: Int = 0,

    @SerialName("transport_keys")
    val transportKeys: Set<String> = emptySet(),
    @SerialName("transport_keys_count")
    val transportKeysCount: Int = 0,

    @SerialName("hardlink_keys")
    val hardlinkKeys: Set<String> = emptySet(),
    @SerialName("hardlink_keys_count")
    val hardlinkKeysCount: Int = 0
)
