/*
 * Serializable filter over fact types and statuses, stored under snake_case keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each set defaults to empty when its key is absent.
 */
@Serializable
data class SubscriptionFactFilter(
    @SerialName("fact_types")
    val factTypes: Set<@Contextual FactType> = emptySet(),
    @SerialName("fact_statuses")
    val factStatuses: Set<@Contextual FactStatus> = emptySet()
)
