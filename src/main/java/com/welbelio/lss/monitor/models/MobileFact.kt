/*
 * Wraps one Fact under the JSON key "fact"; Fact needs a contextual serializer registered at
 * runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileFact(
    @SerialName("fact")
    @Contextual
    val fact: Fact,
)
