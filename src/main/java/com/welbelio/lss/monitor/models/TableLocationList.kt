/*
 * Pairs table locations with their counters for kotlinx serialization; neither field has a
 * default, so decoding requires both keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableLocationList(
    @SerialName("essences")
    val essences: List<@Contextual TableLocation>,
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters,
)
