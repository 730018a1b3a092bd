/*
 * Holds the timing and distance figures for one time window as a kotlinx-serializable record whose
 * JSON keys are snake_case.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Measurements(
    @SerialName("time_window")
    @Contextual
    val timeWindow: TimeWindow,
    @SerialName("driving_time")
    val drivingTime: String = "PT0S",
    @SerialName("waiting_time")
    val waitingTime: String = "PT0S",
    @SerialName("working_time")
    val workingTime: String = "PT0S",
    @SerialName("break_time")
    val breakTime: String = "PT0S",
    @SerialName("rest_time")
    val restTime: String = "PT0S",
    @SerialName("arriving_time")
    val arrivingTime: String = "PT0S",
    @SerialName("departure_time")
    val departureTime: String = "PT0S",
    @SerialName("total_time")
    val totalTime: String = "PT0S",
    @SerialName("distance")
    val distance: Int,
)
