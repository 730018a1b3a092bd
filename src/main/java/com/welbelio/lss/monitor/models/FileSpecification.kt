/*
 * Serializable description of a file: its name, an optional comment and the UUID of its folder.
 */
package com.welbelio.lss.monitor.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileSpecification(
    val name: String,
    val comment: String?,
    @Contextual
    @SerialName("folder_key")
    val folderKey: UUID
)
