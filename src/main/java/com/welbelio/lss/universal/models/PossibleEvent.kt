/*
 * Holds one candidate event at a location as a serializable record with snake_case JSON names;
 * key, location and hard time window are required.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PossibleEvent(
    @SerialName("key")
    val key: String,
    @SerialName("location_key")
    val locationKey: String,

    @SerialName("hard_time_window")
    @Contextual
    val hardTimeWindow: TimeWindow,
    @SerialName("duration")
    val duration: String = "PT0S",
    @SerialName("reward")
    val reward: Double = 1000.1,
    @SerialName("soft_time_window")
    @Contextual
    val softTimeWindow: TimeWindow? = null,
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = emptySet(),

    @SerialName("contact")
    @Contextual
    val contact: PossibleEventContact? = null,
)
