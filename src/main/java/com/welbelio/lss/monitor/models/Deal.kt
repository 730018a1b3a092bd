/*
 * Serializable record tying a UUID key and wave key to crew and trip string keys under snake_case
 * JSON names; both UUIDs need contextual serializers registered at runtime.
 */
package com.welbelio.lss.monitor.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Deal(
    @SerialName("key")
    @Contextual
    val key: UUID,
    @SerialName("crew_key")
    val crewKey: String,
    @Contextual
    @SerialName("wave_key")
    val waveKey: UUID,
    @SerialName("trip_key")
    val tripKey: String,
)
