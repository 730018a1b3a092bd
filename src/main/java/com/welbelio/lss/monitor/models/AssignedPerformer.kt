/*
 * Links a performer key to a shift key and that shift's time window, serialized under snake_case
 * names.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The shift time's serializer is looked up contextually at runtime.
 */
@Serializable
public data class AssignedPerformer(
    @SerialName("performer_key") val performerKey: String,
    @SerialName("shift_key") val shiftKey: String,
    @SerialName("shift_time") @Contextual val shiftTime: TimeWindow
)
