/*
 * Trip-level settings in which every field has a default, so JSON that leaves any of them out
 * still decodes.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TripStartTimeStrategy and each Attribute are Contextual, so the Json instance needs their
 * serializers registered in its serializers module, or encoding and decoding fail at runtime.
 */
@Serializable
data class TripExpectations(
    @SerialName("trip_start_time_strategy")
    @Contextual
    val tripStartTimeStrategy: TripStartTimeStrategy = TripStartTimeStrategy.EARLIEST_FINISH,
    @SerialName("problem_kind")
    val problemKind: String? = null,
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = emptySet(),
)
