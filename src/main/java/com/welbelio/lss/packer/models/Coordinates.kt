package com.welbelio.lss.packer.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Position of a corner of a box inside its container.
 */
@Serializable
data class Coordinates(
    @SerialName("x") val x: Int,
    @SerialName("y") val y: Int,
    @SerialName("z") val z: Int
)
