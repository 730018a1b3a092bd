/*
 * Wraps filters under "filters"; a missing key decodes to an empty list through the default.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableHardlinkFilterList(
    @SerialName(value = "filters")
    val filters: List<@Contextual TableHardlinkFilter> = emptyList(),
)
