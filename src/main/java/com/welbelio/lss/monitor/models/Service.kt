/*
 * Lists the service identifiers, which serialize under their exact upper-case names and convert
 * loosely to and from arbitrary values.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Service(val value: String) {
    @SerialName(value = "UNIVERSAL")
    UNIVERSAL("UNIVERSAL"),

    @SerialName(value = "ROUTING")
    ROUTING("ROUTING"),

    @SerialName(value = "ACCOUNT")
    ACCOUNT("ACCOUNT"),

    @SerialName(value = "ADMIN")
    ADMIN("ADMIN"),

    @SerialName(value = "STUDIO")
    STUDIO("STUDIO"),

    @SerialName(value = "MONITOR")
    MONITOR("MONITOR"),

    @SerialName(value = "PACKER")
    PACKER("PACKER"),

    @SerialName(value = "AGRO")
    AGRO("AGRO"),

    @SerialName(value = "REGISTRY")
    REGISTRY("REGISTRY"),

    @SerialName(value = "SUPPORT")
    SUPPORT("SUPPORT");

    /**
     * Encode and decode both rely on this returning the stored value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Only Service instances encode; any other input, even a matching string, yields null.
         */
        fun encode(data: Any?): String? = if (data is Service) "$data" else null

        fun decode(data: Any?): Service? = when {
            data == null -> null
            else -> {
                // Lowercasing both sides makes matching case-insensitive, so "routing" or
                // "Routing" both return ROUTING, and unmatched input returns null.
                val normalizedData = "$data".lowercase()
                Service.values().firstOrNull { data === it || normalizedData == "$it".lowercase() }
            }
        }
    }
}
