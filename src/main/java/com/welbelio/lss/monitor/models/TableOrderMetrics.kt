/*
 * Carries order counters plus per-field sums and averages, serialized by kotlinx.serialization
 * through contextual serializers.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "counters" is required; a missing "fields_sum" or "fields_avg" decodes as a
 * default-constructed TableOrderFields().
 */
@Serializable
data class TableOrderMetrics(
    // Счетчики
    @Contextual
    @SerialName("counters")
    val counters: TableListCounters,

    // Суммы полей
    @Contextual
    @SerialName("fields_sum")
    val fieldsSum: TableOrderFields = TableOrderFields(),

    // Средние значения полей
    @Contextual
    @SerialName("fields_avg")
    val fieldsAvg: TableOrderFields = TableOrderFields(),
)
