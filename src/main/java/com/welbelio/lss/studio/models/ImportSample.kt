/*
 * Defines the two import sample kinds, each serialized under its own name, with companion helpers
 * that convert constants to strings and back.
 */
package com.welbelio.lss.studio.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ImportSample(val value: String) {

    @SerialName("TASK")
    TASK("TASK"),

    @SerialName("FULL")
    FULL("FULL");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): String? = if (data is ImportSample) data.toString() else null
        fun decode(data: kotlin.Any?): ImportSample? = data?.let { str ->
            val strLower = str.toString().lowercase()
            // Matching ignores case, so "full" or "Full" resolves to FULL, and unmatched text
            // gives null.
            values().firstOrNull { data === it || strLower == it.toString().lowercase() }
        }
    }
}
