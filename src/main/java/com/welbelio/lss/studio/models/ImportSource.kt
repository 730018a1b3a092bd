/*
 * Lists the two import sources, serialized by name, with helpers that convert between constants
 * and strings.
 */
package com.welbelio.lss.studio.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ImportSource(val value: String) {

    @SerialName("ACCOUNT")
    ACCOUNT("ACCOUNT"),

    @SerialName("ADMIN")
    ADMIN("ADMIN");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): String? = if (data is ImportSource) data.toString() else null
        fun decode(data: kotlin.Any?): ImportSource? = data?.let { str ->
            val strLower = str.toString().lowercase()
            // An ImportSource matches itself by identity; any other input matches by its
            // lowercased toString, so "admin" yields ADMIN and unknown text yields null.
            values().firstOrNull { data === it || strLower == it.toString().lowercase() }
        }
    }
}
