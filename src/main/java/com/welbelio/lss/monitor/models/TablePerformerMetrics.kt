/*
 * Carries summary metrics for table performers as serialized data: list counters plus per-field
 * sums and averages, both held as TablePerformerFields.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If "fields_sum" or "fields_avg" is missing from the input, decoding uses a default-constructed
 * TablePerformerFields instead of failing.
 */
@Serializable
data class TablePerformerMetrics(

    @SerialName("counters")
    @Contextual val counters: TableListCounters,

    @SerialName("fields_sum")
    @Contextual val fieldsSum: TablePerformerFields = TablePerformerFields(),

    @SerialName("fields_avg")
    @Contextual val fieldsAvg: TablePerformerFields = TablePerformerFields(),

    )
