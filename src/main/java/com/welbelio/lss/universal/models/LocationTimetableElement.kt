/*
 * Serializable pairing of a work time window with its location limits; both types need contextual
 * serializers registered in the Json module.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing limits key decodes to an empty list.
 */
@Serializable
data class LocationTimetableElement(
    @SerialName("work_window")
    @Contextual
    val workWindow: TimeWindow,
    @SerialName("limits")
    val limits: List<@Contextual LocationLimit> = emptyList()
)
