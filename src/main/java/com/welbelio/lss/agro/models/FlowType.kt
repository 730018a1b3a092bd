/*
 * Defines the two flow directions and their string form; encode turns only FlowType values into
 * text, and decode maps text back, ignoring case.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FlowType(val value: String) {
    @SerialName("INPUT")
    INPUT("INPUT"),

    @SerialName("OUTPUT")
    OUTPUT("OUTPUT");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? = (data as? FlowType)?.toString()

        fun decode(data: Any?): FlowType? {
            if (data != null) {
                val normalizedData = data.toString().lowercase()
                // Matches the same instance or the same text ignoring case, so "output" or
                // "Output" yields OUTPUT; text that matches neither entry yields null.
                return values().find { data === it || normalizedData == it.toString().lowercase() }
            }

            return null
        }
    }
}
