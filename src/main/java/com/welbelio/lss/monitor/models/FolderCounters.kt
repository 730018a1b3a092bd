/*
 * Counts of folders and files, mapped to snake_case JSON keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without defaults, both keys must be present when decoding.
 */
@Serializable
data class FolderCounters(
    @SerialName("folders_count") val foldersCount: Int,
    @SerialName("files_count") val filesCount: Int,
)
