/*
 * A serializable wrapper for trip-table filters, empty by default, whose elements need a
 * serializer registered at runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableTripFilterList(
    @SerialName("filters") val filters: List<@Contextual TableTripFilter> = listOf(),
)
