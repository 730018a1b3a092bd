package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Additional attributes bound to the object with the given target key.
 */
@Serializable
data class AdditionalAttributesElement(
    /** Target key */
    @SerialName("target_key") val targetKey: String,
    /** Attributes */
    @SerialName("attributes") val attributes: Set<@Contextual Attribute>
)
