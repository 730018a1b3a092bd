/*
 * Serializable pairing of a trackpoint with a crew key, serialized as "crew_key", and an online
 * flag.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Trackpoint is contextual, so its serializer must be registered in the format's serializers
 * module.
 */
@Serializable
data class CrewTrackpoint(
    @Contextual val trackpoint: Trackpoint,
    @SerialName("crew_key") val crewKey: String,
    val online: Boolean = false,
)
