/*
 * Holds one wave's key, name and elements as serializable data; UUID and AnalyticsElement need
 * contextual serializers registered in the serializers module.
 */
package com.welbelio.lss.monitor.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AnalyticsMetrics(
    @SerialName("wave_key") @Contextual val waveKey: UUID,
    @SerialName("wave_name") val waveName: String,
    @SerialName("elements") val elements: List<@Contextual AnalyticsElement>
)
