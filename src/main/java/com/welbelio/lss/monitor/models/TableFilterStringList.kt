/*
 * Serializable string-list filter read from JSON keys "elements" and "strict"; absent keys default
 * to an empty list and false.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableFilterStringList(
    @SerialName("elements") val elements: List<String> = listOf(),
    @SerialName("strict") val strict: Boolean = false
)
