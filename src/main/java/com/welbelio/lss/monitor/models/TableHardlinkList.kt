/*
 * Serializable pairing of hardlink records with their list counters.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual types need serializers registered in the serialization module at runtime.
 */
@Serializable
data class TableHardlinkList(
    @SerialName("essences") val essences: List<@Contextual TableHardlink>,
    @SerialName("counters") @Contextual val counters: TableListCounters,
)
