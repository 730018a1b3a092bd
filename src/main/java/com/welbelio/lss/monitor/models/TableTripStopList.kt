/*
 * Holds one page of trip stops and its list counters, both serialized through contextual
 * serializers supplied at runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableTripStopList(
    @SerialName("essences") val essences: List<@Contextual TableTripStop>,
    @SerialName("counters") @Contextual val counters: TableListCounters,
)
