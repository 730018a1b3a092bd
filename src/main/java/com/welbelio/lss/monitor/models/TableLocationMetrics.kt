/*
 * Bundles a counters object with summed and averaged field values into one record that
 * kotlinx.serialization reads and writes under snake_case keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual serializers must be registered at runtime; counters is required, while both field
 * sets fall back to default-constructed instances when absent.
 */
@Serializable
data class TableLocationMetrics(
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters,
    @SerialName("fields_sum")
    @Contextual
    val fieldsSum: TableLocationFields = TableLocationFields(),
    @SerialName("fields_avg")
    @Contextual
    val fieldsAvg: TableLocationFields = TableLocationFields()
)
