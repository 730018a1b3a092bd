/*
 * Wraps a list of analytics charts under key "charts"; each chart is serialized by a contextually
 * registered serializer.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AnalyticsOverview(
    @SerialName("charts") val charts: List<@Contextual AnalyticsChart>
)
