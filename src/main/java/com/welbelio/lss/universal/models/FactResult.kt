/*
 * Records one fact key's outcome: its type, a status defaulting to NEW, and an optional error kind
 * and detail.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields marked Contextual are serialized through the format's contextual serializer lookup.
 */
@Serializable
data class FactResult (
    @SerialName("fact_key")
    val factKey: String,
    @Contextual
    @SerialName("type")
    val type: FactType,
    @Contextual
    @SerialName("status")
    val status: FactStatus = FactStatus.NEW,
    @Contextual
    @SerialName("status_error") val statusError: FactStatusError? = null,
    @SerialName("status_detail") val statusDetail: String? = null,
)
