/*
 * Serializable holder for a set of CustomfieldConvertRule values under JSON key "rules"; equal
 * rules collapse into one, and each element's serializer must come from the contextual serializers
 * module.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomfieldsSettings(
    @SerialName("rules")
    val rules: Set<@Contextual CustomfieldConvertRule>,
)
