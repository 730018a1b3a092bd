/*
 * Holds overall and filter-specific counter details under the serial names overall and filter.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both.
 */
@Serializable
data class TableListCounters(
    @SerialName("overall") @Contextual val overall: TableListCountersDetail,
    @SerialName("filter") @Contextual val filter: TableListCountersDetail,
)
