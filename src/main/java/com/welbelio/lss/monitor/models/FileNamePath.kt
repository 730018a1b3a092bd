/*
 * Pairs a list of folder names with a file name, serialized under the keys folder_names and
 * file_name.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileNamePath(
    @SerialName("folder_names") val folderNames: List<String>,
    @SerialName("file_name") val fileName: String,
)
