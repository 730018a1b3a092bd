/*
 * Holds one page of waves and its list counters, both serialized through contextual serializers
 * supplied at runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableWaveList(
    @SerialName("essences") val essences: List<@Contextual Wave>,
    @SerialName("counters") @Contextual val counters: TableListCounters
)
