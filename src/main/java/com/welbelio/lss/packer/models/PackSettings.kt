/*
 * Wraps the calculation settings under the key calculation_settings, falling back to a default
 * CalculationSettings when that key is absent during decoding.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackSettings(
    @SerialName("calculation_settings")
    @Contextual
    val calculationSettings: CalculationSettings = CalculationSettings()
)
