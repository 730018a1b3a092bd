/*
 * Pairs a list of TableTransport entries ("essences") with their TableListCounters ("counters");
 * both are contextual, so their serializers must come from the format's SerializersModule.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableTransportList(
    @SerialName("essences")
    val essences: List<@Contextual TableTransport>,
    @SerialName("counters")
    @Contextual
    val counters: TableListCounters,
)
