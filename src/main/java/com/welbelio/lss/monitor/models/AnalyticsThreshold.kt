/*
 * Holds an integer from/to range tagged with a threshold type, serialized under the keys from, to
 * and type.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nothing checks that from is at most to.
 */
@Serializable
public data class AnalyticsThreshold(
    @SerialName("from") val from: Int,
    @SerialName("to") val to: Int,
    @SerialName("type") @Contextual val type: AnalyticsThresholdType
)
