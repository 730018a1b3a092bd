/*
 * Pairs a list of TableCrew entries with TableListCounters; both use contextual serializers.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TableCrewList (
    val essences: List<@Contextual TableCrew>,
    @Contextual val counters: TableListCounters
)
