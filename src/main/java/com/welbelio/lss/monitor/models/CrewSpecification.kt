package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a caller gives to create, update, import or export a crew.
 */
@Serializable
data class CrewSpecification(
    @SerialName("key") val key: String,
    @SerialName("account_username") val accountUsername: String,
    @SerialName("composition") @Contextual val composition: CrewComposition
)
