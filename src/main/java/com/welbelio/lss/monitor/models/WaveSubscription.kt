/*
 * Pairs a wave subscription specification with a nullable owner company key and username,
 * serialized under snake_case field names.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaveSubscription(
    @SerialName("specification") @Contextual val specification: WaveSubscriptionSpecification,
    @SerialName("owner_company_key") val ownerCompanyKey: String?,
    @SerialName("owner_username") val ownerUsername: String?
)
