/*
 * Wraps TableFactFilter entries under the "filters" key, decoding to an empty list when the key is
 * absent.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableFactFilterList(
    @SerialName("filters") val filters: List<@Contextual TableFactFilter> = emptyList(),
)
