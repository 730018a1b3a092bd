/*
 * Holds one folder record for kotlinx.serialization. Key, type, name and counters are required;
 * every other field has a default, so if the field is absent when decoding, it becomes null or an
 * empty set.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import java.util.UUID

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Folder(
    @Contextual
    val key: UUID,
    @Contextual
    val type: FolderType,
    val name: String,

    @Contextual
    val counters: FolderCounters,

    @SerialName("parent_key")
    @Contextual
    val parentKey: UUID? = null,

    val comment: String? = null,
    val color: String? = null,

    val attributes: Set<@Contextual Attribute> = emptySet(),

    // Владелец объекта
    @SerialName("owner_company_key")
    val ownerCompanyKey: String? = null,


    // (nullable)
    @SerialName("owner_username")
    val ownerUsername: String? = null,

    // Дата создания папки
    @SerialName("creation_date")
    @Contextual
    val creationDate: OffsetDateTime? = null,

    // (nullable)
    @SerialName("expiration_date")
    @Contextual
    val expirationDate: OffsetDateTime? = null,
)
