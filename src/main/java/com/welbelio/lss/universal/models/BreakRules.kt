/*
 * Holds break rules for kotlinx.serialization: a required first break, an optional consecutive
 * break that defaults to null, and how relocating duration is counted.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BreakRules(
    @SerialName("first")
    @Contextual
    val first: Break,
    @SerialName("consecutive")
    @Contextual
    val consecutive: Break? = null,
    @SerialName("relocating_duration_type")
    val relocatingDurationType: RelocatingDurationType = RelocatingDurationType.TOTAL,
) {
    /**
     * When relocating_duration_type is missing from the input, decoding yields TOTAL.
     */
    @Serializable
    enum class RelocatingDurationType(val value: String) {

        @SerialName("TOTAL")
        TOTAL("TOTAL"),

        @SerialName("CONTINUOUS")
        CONTINUOUS("CONTINUOUS"),
    }
}
