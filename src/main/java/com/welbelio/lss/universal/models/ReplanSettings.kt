/*
 * Holds the replan strategy under the key replan_strategy; if that key is absent, it decodes to a
 * strategy with every flag false.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReplanSettings (
    @Contextual
    @SerialName("replan_strategy")
    val replanStrategy: ReplanStrategy = ReplanStrategy(),
)
