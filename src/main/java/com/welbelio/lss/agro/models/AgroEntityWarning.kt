package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One warning applied to every listed entity; info defaults to null.
 */
@Serializable
data class AgroEntityWarning(
    @SerialName("type") val type: String,
    @SerialName("entities") val entities: List<@Contextual AgroEntityPath>,
    @SerialName("info") val info: String? = null
)
