/*
 * Holds one page of table performers decoded from JSON, pairing the "essences" list with its
 * "counters".
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TablePerformerList(

    @SerialName("essences")
    val essences: List<@Contextual TablePerformer>,

    @SerialName("counters")
    @Contextual val counters: TableListCounters,

)
