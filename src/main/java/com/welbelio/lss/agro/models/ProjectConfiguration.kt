package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Project optimization types
 * Values: OPTIMIZE_DISTANCE,OPTIMIZE_COST
 */

@Serializable
enum class ProjectConfiguration(val value: String) {
    @SerialName("OPTIMIZE_DISTANCE") OPTIMIZE_DISTANCE("OPTIMIZE_DISTANCE"),
    @SerialName("OPTIMIZE_COST") OPTIMIZE_COST("OPTIMIZE_COST");

    /**
     * Returns the wire value, so encode and decode use the same string as SerialName.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Converts the instance to raw value.
         *
         * @return raw value of the instance, or null if data is not a ProjectConfiguration.
         * */
        fun encode(data: Any?): String? {
            return if (data is ProjectConfiguration) data.toString() else null
        }

        /**
         * Converts raw value to instance.
         *
         * @return instance of ProjectConfiguration in case of value is valid, null otherwise.
         * */
        fun decode(data: Any?): ProjectConfiguration? {
            if (data == null) return null
            val normalizedValue = data.toString().lowercase()
            ProjectConfiguration.values().forEach {
                // An instance passed in is returned as is; other input matches without regard to
                // case, so "optimize_cost" decodes to OPTIMIZE_COST.
                if (data === it || it.toString().lowercase() == normalizedValue) {
                    return it
                }
            }
            // Unknown values yield null rather than throwing.
            return null
        }
    }
}
