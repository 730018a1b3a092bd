/*
 * Serializable result carrying a single health number under the key "health".
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckResult(
    @SerialName("health")
    val health: Double
)
