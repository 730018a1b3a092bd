/*
 * Models a serializable path of entity references: each level carries an optional key and a type,
 * and may nest one child level.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackerEntityPath (

	@SerialName("entity_key")
    val entityKey: String?,

	@SerialName("entity_type")
    @Contextual val entityType: PackerEntityType,

	@SerialName("child_entity")
    @Contextual val childEntity: PackerEntityPath? = null,
)
