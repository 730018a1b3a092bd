/*
 * Serializable rule that maps one source attribute of an entity type onto a table customfield
 * column. It carries translations that default to an empty Translations when the input omits them,
 * and a target column that may be null.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomfieldConvertRule(
    @SerialName("entity_type")
    @Contextual val entityType: CustomfieldEntityType,
    @SerialName("source_attribute_key")
    val sourceAttributeKey: String,
    @SerialName("target_customfield")
    @Contextual val targetCustomfield: TableCustomfieldsColumnType?,
    @SerialName("translations")
    @Contextual val translations: Translations = Translations()
)
