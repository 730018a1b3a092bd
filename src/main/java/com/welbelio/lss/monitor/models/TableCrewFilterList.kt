/*
 * Serializable wrapper for a list of TableCrewFilter values, read under "filters" and empty when
 * absent.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableCrewFilterList(
    @SerialName("filters")
    val filters: List<@Contextual TableCrewFilter> = emptyList(),
)
