/*
 * Holds one table configuration record: its essence key, file specification, and creation and edit
 * timestamps, serialized under snake_case field names.
 */
package com.welbelio.lss.registry.models

import java.time.OffsetDateTime
import java.util.UUID

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableConfiguration(

    @SerialName(value = "essence_key")
    @Contextual val essenceKey: UUID,

    @SerialName(value = "specification")
    @Contextual val specification: FileSpecification,

    @SerialName(value = "edit_date")
    @Contextual val editDate: OffsetDateTime,

    @SerialName(value = "creation_date")
    @Contextual val creationDate: OffsetDateTime,

    ) {

}
