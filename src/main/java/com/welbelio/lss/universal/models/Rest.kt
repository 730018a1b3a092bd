/*
 * Models rest timing as duration text, keyed by snake_case JSON names.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent duration keys decode as "PT0S"; operating_duration_sum stays null instead.
 */
@Serializable
data class Rest(
    @SerialName("relocating_duration_sum")
    val relocatingDurationSum: String = "PT0S",

    @SerialName("duration")
    val duration: String = "PT0S",

    @SerialName("operating_duration_sum")
    val operatingDurationSum: String? = null
)
