package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Information about the number of folders and files in a filesystem
 */
@Serializable
data class FilesystemCounters(
        @SerialName(value = "current") @Contextual val current: FolderCounters,
        @SerialName(value = "max") @Contextual val max: FolderCounters
)
