/*
 * Describes one location point by latitude and longitude, with optional time and accuracy.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The time field is contextual, so the format's serializers module must supply an OffsetDateTime
 * serializer; time and accuracy default to null.
 */
@Serializable
data class Trackpoint (
    @SerialName("latitude")
    val latitude: Double,
    @SerialName("longitude")
    val longitude: Double,
    @SerialName("time")
    @Contextual
    val time: OffsetDateTime? = null,
    @SerialName("accuracy")
    val accuracy: Double? = null
)
