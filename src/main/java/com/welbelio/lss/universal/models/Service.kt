/*
 * Lists the known services, each serialized and printed as its uppercase value string. The
 * companion converts to and from that string form.
 */
package com.welbelio.lss.universal.models

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Service (val value: String) {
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
     * Returning value means string templates, including the one in encode, produce the wire name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Anything other than a Service encodes to null; for example, the plain string "ADMIN"
         * gives null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is Service) "$data" else null

        fun decode(data: kotlin.Any?): Service? {
            if (data == null) {
                return null
            }
            // Locale.ROOT keeps case folding independent of the device locale, so "routing" or
            // "Routing" decodes to ROUTING; input that matches nothing yields null.
            val normalizedData = data.toString().lowercase(Locale.ROOT);
            // A Service instance passed in directly matches by identity.
            return values().firstOrNull { value ->
                data === value || normalizedData == value.toString().lowercase(Locale.ROOT)
            }
        }
    }
}
