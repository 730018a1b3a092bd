/*
 * Serializable Int range read from keys from and to; a missing key decodes to ±999,999,999.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableFilterIntRange(
    @SerialName("from")
    val from: Int = -999_999_999,
    @SerialName("to")
    val to: Int = 999_999_999,
)
