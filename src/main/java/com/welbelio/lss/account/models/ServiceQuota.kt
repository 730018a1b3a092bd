/*
 * Pairs a service with the quotas of its processes; the service and each list element are
 * serialized contextually.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceQuota(
    @SerialName("service") @Contextual val service: Service,
    @SerialName("processes") val processes: List<@Contextual ProcessQuota>
)
