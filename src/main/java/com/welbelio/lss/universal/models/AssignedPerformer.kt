package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Assigned performer for a work shift.
 */
@Serializable
data class AssignedPerformer(
    /** Performer key. */
    @SerialName("performer_key") val performerKey: String,
    /** Shift key. */
    @SerialName("shift_key") val shiftKey: String,
    /** Time window of the shift. */
    @SerialName("shift_time") @Contextual val shiftTime: TimeWindow
)
