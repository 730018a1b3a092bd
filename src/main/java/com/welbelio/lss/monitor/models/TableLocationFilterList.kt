/*
 * Wraps table location filters for kotlinx serialization; when the "filters" key is missing,
 * decoding yields an empty list.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableLocationFilterList(
    @SerialName("filters")
    val filters: List<@Contextual TableLocationFilter> = listOf(),
)
