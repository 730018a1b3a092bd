/*
 * Describes one package, with its key, type, body and container dimensions, container coordinates
 * and attributes, as a kotlinx-serializable record using snake_case names for the three
 * measurement fields.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each Contextual type needs a serializer registered in the Json instance's serializers module, or
 * encoding fails; attributes falls back to an empty set when absent from input.
 */
@Serializable
data class Package(
    val key: String,
    @Contextual
    val type: PackageType,
    @SerialName("body_dimensions")
    @Contextual
    val bodyDimensions: Dimensions,
    @SerialName("container_dimensions")
    @Contextual
    val containerDimensions: Dimensions,
    @SerialName("container_coordinates")
    @Contextual
    val containerCoordinates: Coordinates,
    val attributes: Set<@Contextual Attribute> = emptySet()
)
