/*
 * Pairs a stop's fields with element fields, both resolved through contextually registered
 * serializers.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TableTripStop(
    @Contextual val fields: TableTripStopFields,
    val elements: List<@Contextual TableTripStopFields>,
)
