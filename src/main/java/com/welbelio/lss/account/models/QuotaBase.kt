/*
 * Holds a set of service quotas, each serialized through a contextual serializer supplied at
 * runtime.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuotaBase(
    @SerialName("services") val services: Set<@Contextual ServiceQuota>
)
