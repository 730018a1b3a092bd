/*
 * Holds a single integer total read from the JSON "total" key.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableListCountersDetail(
    @SerialName(value = "total")
    val total: Int
)
