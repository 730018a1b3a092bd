/*
 * Maps a serialized element pairing a date window, decoded through a contextual serializer
 * registered at runtime, with a required integer humidity.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HumidityForecastElement(
    @SerialName("date_window")
    @Contextual
   val dateWindow: DateWindow,
    @SerialName("humidity")
    val humidity: Int
)
