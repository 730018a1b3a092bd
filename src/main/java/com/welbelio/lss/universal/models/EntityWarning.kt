package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual fields need serializers registered in the serializers module; a missing info decodes
 * to null.
 */
@Serializable
data class EntityWarning(
    /** The entity warning type. */
    @SerialName(value = "type") @Contextual val type: EntityWarningType,

    /** The entities. */
    @SerialName(value = "entities") val entities: List<@Contextual EntityPath>,

    /** The information about the warning. */
    @SerialName(value = "info") val info: String? = null
)
