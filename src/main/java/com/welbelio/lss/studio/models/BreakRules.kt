package com.welbelio.lss.studio.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Break rules.
 *
 * @param first first break
 * @param consecutive consecutive break
 * @param relocatingDurationType how relocating duration is counted
 */
@Serializable
data class BreakRules(

    @SerialName(value = "first") @Contextual val first: Break,

    @SerialName(value = "consecutive") @Contextual val consecutive: Break? = null,

    @SerialName(value = "relocating_duration_type") val relocatingDurationType: RelocatingDurationType = RelocatingDurationType.TOTAL

) {

    /**
     * How relocating duration is counted.
     *
     * Values: TOTAL,CONTINUOUS
     */
    @Serializable
    enum class RelocatingDurationType(val value: String) {

        /**
         * Default when relocating_duration_type is absent; the serial name and value must stay
         * identical, since value gives the same wire string outside serialization.
         */
        @SerialName(value = "TOTAL") TOTAL("TOTAL"),

        /**
         * Renaming this constant keeps the wire name through SerialName.
         */
        @SerialName(value = "CONTINUOUS") CONTINUOUS("CONTINUOUS")
    }
}
