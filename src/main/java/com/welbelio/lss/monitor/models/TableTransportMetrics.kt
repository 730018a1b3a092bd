/*
 * Holds required TableListCounters plus per-field sums and averages as TableTransportFields;
 * "fields_sum" and "fields_avg" fall back to TableTransportFields() when missing from the input.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableTransportMetrics(
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters,

    @SerialName("fields_sum")
    @Contextual
    val fieldsSum: TableTransportFields = TableTransportFields(),
    @SerialName("fields_avg")
    @Contextual
    val fieldsAvg: TableTransportFields = TableTransportFields(),
)
