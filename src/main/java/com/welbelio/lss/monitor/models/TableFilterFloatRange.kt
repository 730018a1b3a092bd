/*
 * Serializable Double range read from keys from and to; each missing key decodes to its default
 * bound.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableFilterFloatRange(
    @SerialName("from")
    val from: Double = -9999999999.0,
    @SerialName("to")
    val to: Double = +9999999999.0,
)
