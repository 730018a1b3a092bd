/*
 * Serializable record pairing list counters with summed and averaged field values under the JSON
 * keys counters, fields_sum and fields_avg.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires counters, while missing sum or average keys fall back to a new
 * TableFactFields().
 */
@Serializable
data class TableFactMetrics(
    @SerialName("counters") @Contextual val counters: TableListCounters,
    @SerialName("fields_sum") @Contextual val fieldsSum: TableFactFields = TableFactFields(),
    @SerialName("fields_avg") @Contextual val fieldsAvg: TableFactFields = TableFactFields()
)
