/*
 * Pairs TableFact entries under "essences" with TableListCounters under "counters"; neither has a
 * default, so decoding requires both keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableFactList(
    @SerialName("essences") val essences: List<@Contextual TableFact>,
    @SerialName("counters") @Contextual val counters: TableListCounters,
)
