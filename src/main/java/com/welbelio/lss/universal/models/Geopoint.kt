/*
 * Holds one coordinate pair as two Double values.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Serializable

/**
 * Without SerialName, the serialized keys are the property names.
 */
@Serializable
data class Geopoint(
    val latitude: Double,
    val longitude: Double
)
