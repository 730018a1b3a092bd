/*
 * Holds one stored configuration record as a kotlinx.serialization data class, mapping properties
 * to snake_case JSON names.
 */
package com.welbelio.lss.registry.models

import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class Configuration(

    @SerialName("key")
    @Contextual
    val key: UUID,

    @SerialName("specification")
    @Contextual
    val specification: FileSpecification,

    @SerialName("content")
    val content: String,

    @SerialName("json_schema")
    val jsonSchema: String?,

    @SerialName("edit_date")
    @Contextual
    val editDate: OffsetDateTime,

    @SerialName("creation_date")
    @Contextual
    val creationDate: OffsetDateTime
)
