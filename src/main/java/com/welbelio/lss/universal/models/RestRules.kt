/*
 * Wraps the consecutive-rest settings for JSON decoding.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestRules(
    @Contextual
    @SerialName("consecutive")
    val consecutive: Rest,
)
