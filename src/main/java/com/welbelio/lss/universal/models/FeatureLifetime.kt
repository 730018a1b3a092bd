/*
 * Holds a feature string and a set of TimeWindow values. @Contextual means a TimeWindow serializer
 * must be supplied in the serializers module.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureLifetime(
    @SerialName("feature")
    val feature: String,
    @SerialName("time_windows")
    val timeWindows: Set<@Contextual TimeWindow>
)
