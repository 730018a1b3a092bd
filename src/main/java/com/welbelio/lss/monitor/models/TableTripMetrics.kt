/*
 * Holds table counters plus summed and averaged trip field values, serialized under snake_case
 * keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Counters must be present when decoding, while both field groups fall back to empty defaults if
 * missing.
 */
@Serializable
data class TableTripMetrics(
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters,
    @SerialName("fields_sum")
    @Contextual
    val fieldsSum: TableTripFields = TableTripFields(),
    @SerialName("fields_avg")
    @Contextual
    val fieldsAvg: TableTripFields = TableTripFields()
)
