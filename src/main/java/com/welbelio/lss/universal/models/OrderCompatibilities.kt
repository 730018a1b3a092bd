/*
 * Holds four string sets of order features and order and performer restrictions, mapped to
 * snake_case JSON keys through kotlinx.serialization.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each set defaults to empty, so JSON that omits a key still decodes, and repeated strings
 * collapse into one entry.
 */
@Serializable
data class OrderCompatibilities(
    @SerialName("order_features")
    val orderFeatures: Set<String> = setOf(),
    @SerialName("order_restrictions")
    val orderRestrictions: Set<String> = setOf(),
    @SerialName("performer_restrictions")
    val performerRestrictions: Set<String> = setOf(),
    @SerialName("performer_blacklist")
    val performerBlacklist: Set<String> = setOf()
)
