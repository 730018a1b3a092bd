/*
 * Serializable model holding one health value under the JSON key "health".
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckResult(
    @SerialName("health") val health: Double,
)
