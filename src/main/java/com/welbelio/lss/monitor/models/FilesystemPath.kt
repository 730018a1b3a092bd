package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Path in the filesystem
 */
@Serializable
data class FilesystemPath(
    @SerialName(value = "folders") val folders: List<@Contextual Folder>
)
