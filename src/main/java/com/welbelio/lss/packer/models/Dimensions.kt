package com.welbelio.lss.packer.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Size of a box along each axis.
 */
@Serializable
data class Dimensions(
    @SerialName("width") val width: Int,
    @SerialName("length") val length: Int,
    @SerialName("height") val height: Int
)
