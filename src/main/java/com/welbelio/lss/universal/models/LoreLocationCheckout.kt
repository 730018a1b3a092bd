/*
 * Same serialized shape as the check-in record: snake_case keys, and a Trackpoint needing a
 * contextually registered serializer.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreLocationCheckout(
    @SerialName("location_key") val locationKey: String,
    @SerialName("trackpoint") @Contextual val trackpoint: Trackpoint,
)
