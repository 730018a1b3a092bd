/*
 * Wraps a quota base under the "base" key, serialized through a contextual serializer.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuotasResult(
    @SerialName("base") @Contextual val base: QuotaBase
)
