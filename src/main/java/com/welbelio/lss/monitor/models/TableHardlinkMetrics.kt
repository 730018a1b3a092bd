/*
 * Serializable summary of hardlink counters with summed and averaged field values.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sum and average fields may be absent from input; they then decode to empty defaults, while
 * counters is required.
 */
@Serializable
data class TableHardlinkMetrics(
    @SerialName("counters") @Contextual val counters: TableListCounters,

    @SerialName("fields_sum") @Contextual val fieldsSum: TableHardlinkFields = TableHardlinkFields(),
    @SerialName("fields_avg") @Contextual val fieldsAvg: TableHardlinkFields = TableHardlinkFields(),
)
