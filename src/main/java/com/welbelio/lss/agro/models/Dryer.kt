/*
 * Describes a dryer by its key and its set of possible chamber variants, plus optional attributes.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the attributes field is missing from the input, it decodes to an empty set.
 */
@Serializable
data class Dryer (

    @SerialName("key")
    val key: kotlin.String,

    @SerialName("chamber_variants")
    val chamberVariants: kotlin.collections.Set<@Contextual Chamber>,

    @SerialName("attributes")
    val attributes: kotlin.collections.Set<@Contextual Attribute> = setOf()

)
