/*
 * Holds a folder's required name and its optional parent key, comment, color, expiration date and
 * attributes, mapped to snake_case JSON keys.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import java.util.UUID

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FolderSpecification(
    @SerialName("name")
    val name: String,
    @SerialName("parent_key")
    @Contextual
    val parentKey: UUID? = null,
    @SerialName("comment")
    val comment: String? = null,
    @SerialName("color")
    val color: String? = null,
    @SerialName("expiration_date")
    @Contextual
    val expirationDate: OffsetDateTime? = null,
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = emptySet(),
)
