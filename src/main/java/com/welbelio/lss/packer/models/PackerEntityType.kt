/*
 * Lists entity kinds whose serial names and string values match, with companion helpers converting
 * any value to and from these strings.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PackerEntityType(val value: String) {

	@SerialName("TASK") TASK("TASK"),
	@SerialName("SETTINGS") SETTINGS("SETTINGS"),
	@SerialName("PRODUCT") PRODUCT("PRODUCT"),
	@SerialName("PACKAGE") PACKAGE("PACKAGE");

    override fun toString(): String {
        return value
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun encode(data: Any?): String? {
            // Anything other than an entry, including null, encodes to null.
            return if (data is PackerEntityType) data.toString() else null
        }

        @Suppress("UNCHECKED_CAST")
        fun decode(data: Any?): PackerEntityType? {
            data ?: return null
            val normalizedData = data.toString().lowercase()
            // Compares lowercased strings, so "Task" or "task" both give TASK; unmatched input
            // gives null.
            return entries.firstOrNull { data === it || normalizedData == it.toString().lowercase() }
        }
    }
}
