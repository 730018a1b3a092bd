/*
 * Serializable pairing of a location key with a trackpoint, whose serializer must be registered
 * contextually in the serializers module.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreLocationCheckin(
    @SerialName("location_key") val locationKey: String,
    @SerialName("trackpoint") @Contextual val trackpoint: Trackpoint,
)
