/*
 * Describes a nested entity location: each level holds a key and a type, and childEntity links to
 * the next deeper level, ending at null.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntityPath(
    @SerialName("entity_key")
    val entityKey: String?,

    @Contextual
    @SerialName("entity_type")
    val entityType: EntityType,

    @Contextual
    @SerialName("child_entity")
    val childEntity: EntityPath? = null
)
