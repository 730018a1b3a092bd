/*
 * Lists the service names; each serializes under, and prints as, its own upper-case string. The
 * companion converts both ways: encode returns that string only for a Service instance. decode
 * matches any non-null input against the entries, returning null when none match.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class Service(public val value: String) {
    @SerialName("UNIVERSAL") UNIVERSAL("UNIVERSAL"),
    @SerialName("ROUTING") ROUTING("ROUTING"),
    @SerialName("ACCOUNT") ACCOUNT("ACCOUNT"),
    @SerialName("ADMIN") ADMIN("ADMIN"),
    @SerialName("STUDIO") STUDIO("STUDIO"),
    @SerialName("MONITOR") MONITOR("MONITOR"),
    @SerialName("PACKER") PACKER("PACKER"),
    @SerialName("AGRO") AGRO("AGRO"),
    @SerialName("REGISTRY") REGISTRY("REGISTRY"),
    @SerialName("SUPPORT") SUPPORT("SUPPORT");

    /**
     * Returns the raw value
     */
    override fun toString(): String = value
    companion object {
        /**
         * Converts the instance to data
         */
        public fun encode(data: Any?): String? =
            if(data is Service)
                data.toString()
            else
                null

        /**
         * Creates an instance from data
         */
        public fun decode(data: Any?): Service? =
            data?.let { value ->
                val normalizedValue = value.toString().lowercase()
                Service.entries.firstOrNull {
                    // A Service instance matches by identity, and text matches ignoring case,
                    // because both sides are lowercased first. For example, "routing" or "Routing"
                    // yields ROUTING, while "route" yields null.
                    value === it || normalizedValue == it.toString().lowercase()
                }
            }
    }
}
