/*
 * Holds one serializable set of table roundtrip metrics: required counters plus summed and
 * averaged field values, under snake_case serial names.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableRoundtripMetrics(
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters,
    @SerialName("fields_sum")
    @Contextual
    val fieldsSum: TableRoundtripFields = TableRoundtripFields(),
    @SerialName("fields_avg")
    @Contextual
    val fieldsAvg: TableRoundtripFields = TableRoundtripFields(),
)
