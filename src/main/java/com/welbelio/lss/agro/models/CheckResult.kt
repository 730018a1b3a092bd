/*
 * Holds one health value, stored under the serialized field name health.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckResult(
    @SerialName("health") val health: Double
)
