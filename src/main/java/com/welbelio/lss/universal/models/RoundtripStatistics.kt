/*
 * Pairs a roundtrip key with its general statistics for JSON; GeneralStatistics needs a contextual
 * serializer registered in the SerializersModule.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoundtripStatistics(
    @SerialName("roundtrip_key") val roundtripKey: String,
    @SerialName("general_statistics") @Contextual val generalStatistics: GeneralStatistics
)
