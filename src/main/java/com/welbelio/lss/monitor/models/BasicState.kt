/*
 * Enum of planning states whose serial name, value and toString all equal the constant name.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BasicState(val value: String) {
    @SerialName("UNPLANNED")
    UNPLANNED("UNPLANNED"),

    @SerialName("PLANNED")
    PLANNED("PLANNED"),

    @SerialName("ASSIGNED")
    ASSIGNED("ASSIGNED"),

    @SerialName("INVALID")
    INVALID("INVALID");

    /**
     * String templates in encode and decode rely on this returning value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Any input other than a BasicState, strings included, encodes to null.
         */
        fun encode(data: Any?): String? = if (data is BasicState) "$data" else null

        // Matches the same instance or a case-insensitive equal string form.
        fun decode(data: Any?): BasicState? {
            if (data == null) return null
            // For example, "planned" yields PLANNED; input that matches no constant returns null.
            val normalized = "$data".lowercase()
            return values().firstOrNull {
                data === it || normalized == "$it".lowercase()
            }
        }
    }
}
