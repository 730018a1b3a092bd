/*
 * Pairs a list of TableRoundtrip entries with their TableListCounters, serialized under the keys
 * essences and counters.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual fields need their serializers registered in the format's serializers module, or
 * encoding and decoding fail.
 */
@Serializable
data class TableRoundtripList(
    @SerialName("essences")
    val essences: List<@Contextual TableRoundtrip>,
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters
)
