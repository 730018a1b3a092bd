/*
 * Enumerates four object kinds, each serialized and printed under its uppercase name, and gives
 * companion helpers that turn values into that name and parse loose input back into a kind.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ObjectType(val value: String) {
    @SerialName("FIELD")
    FIELD("FIELD"),

    @SerialName("ELEVATOR")
    ELEVATOR("ELEVATOR"),

    @SerialName("FACTORY")
    FACTORY("FACTORY"),

    @SerialName("MARKET")
    MARKET("MARKET");

    override fun toString(): String = value

    companion object {
        /**
         * Only actual enum values encode; a plain string such as "FIELD" returns null.
         */
        fun encode(data: Any?): String? = if (data is ObjectType) "$data" else null
        // Matches the same instance, or a value whose string form is equal ignoring case.
        fun decode(data: Any?): ObjectType? {
            if (data == null) return null
            // For example, "Market" becomes "market" and matches MARKET; unmatched text returns
            // null.
            val normalizedData = "$data".lowercase()
            return values().find {
                it == data || "$it".lowercase() == normalizedData
            }
        }
    }
}
