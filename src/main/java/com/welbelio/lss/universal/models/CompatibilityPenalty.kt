/*
 * Serializable pairing of a tag string with a numeric penalty, keyed "tag" and "penalty".
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompatibilityPenalty(
    @SerialName("tag")
    val tag: String,
    @SerialName("penalty")
    val penalty: Double
)
