/*
 * Serializable text-search filter read from JSON keys "text" and "strict"; absent keys default to
 * null and false.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableFilterStringSearch(
    @SerialName("text") val text: String? = null,
    @SerialName("strict") val strict: Boolean = false
)
