/*
 * Serializable subscription filter: entity types plus a nested fact filter.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionFilter(
    @SerialName("entity_types")
    val entityTypes: Set<@Contextual SubscriptionEntityType> = emptySet(),

    @Contextual
    @SerialName("fact_filter")
    val factFilter: SubscriptionFactFilter = SubscriptionFactFilter(),
)
