/*
 * Serializable wrapper for transport filters; a missing "filters" field decodes as an empty list.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableTransportFilterList(
    @SerialName("filters")
    val filters: List<@Contextual TableTransportFilter> = listOf()
)
