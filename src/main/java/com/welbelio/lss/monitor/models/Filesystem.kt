/*
 * Serializable snapshot holding a current folder, a list of folders and table-list counters.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Folder (including each list element) and TableListCounters resolve through contextual
 * serializers, which must be registered in the module used to encode or decode this.
 */
@Serializable
data class Filesystem(
    @Contextual
    @SerialName("current_folder")
    val currentFolder: Folder,
    val folders: List<@Contextual Folder>,
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters
)
