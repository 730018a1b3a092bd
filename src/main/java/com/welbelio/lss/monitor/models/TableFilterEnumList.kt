/*
 * Serializable list of string filter values; a missing elements key decodes as an empty list.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableFilterEnumList(
    @SerialName("elements")
    val elements: List<String> = emptyList(),
)
