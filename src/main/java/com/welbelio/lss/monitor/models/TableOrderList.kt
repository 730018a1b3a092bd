/*
 * Carries a list of table orders and their counters; both use contextual serializers, so the
 * serializers module must register them.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if "essences" or "counters" is missing.
 */
@Serializable
data class TableOrderList(
    // Заказы
    @SerialName("essences")
    val essences: List<@Contextual TableOrder>,

    // Счетчики
    @Contextual
    @SerialName("counters")
    val counters: TableListCounters,
)
