/*
 * Serializable error record with an error type, the entity paths it affects and optional info
 * text; the type and the path elements use contextual serializers.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntityError(

    @SerialName("type")
    @Contextual
    val type: EntityErrorType,

    @SerialName("entities")
    val entities: List<@Contextual EntityPath>,

    @SerialName("info")
    val info: String? = null

)
