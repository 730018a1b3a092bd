/*
 * Describes a nested chain of entities, where each node has an optional key, a required type and
 * at most one child node beneath it.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgroEntityPath(
    @SerialName("entity_key") val entityKey: String?,
    @SerialName("entity_type") @Contextual val entityType: AgroEntityType,
    @SerialName("child_entity") @Contextual val childEntity: AgroEntityPath? = null
)
