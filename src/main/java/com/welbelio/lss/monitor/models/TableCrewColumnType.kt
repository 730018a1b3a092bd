/*
 * Enumerates crew-table column identifiers whose serialized name, stored value and toString output
 * are the same text; the companion converts to and from that text.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TableCrewColumnType(val value: String) {
    @SerialName("ESSENCE_KEY") ESSENCE_KEY("ESSENCE_KEY"),
    @SerialName("ACCOUNT_USERNAME") ACCOUNT_USERNAME("ACCOUNT_USERNAME"),
    @SerialName("OWNER_USERNAME") OWNER_USERNAME("OWNER_USERNAME"),
    @SerialName("OWNER_COMPANY_KEY") OWNER_COMPANY_KEY("OWNER_COMPANY_KEY"),
    @SerialName("COMPOSITION_PHONE") COMPOSITION_PHONE("COMPOSITION_PHONE"),

    @SerialName("COMPOSITION_PERSON_NAME_FIRST_NAME") COMPOSITION_PERSON_NAME_FIRST_NAME("COMPOSITION_PERSON_NAME_FIRST_NAME"),
    @SerialName("COMPOSITION_PERSON_NAME_MIDDLE_NAME") COMPOSITION_PERSON_NAME_MIDDLE_NAME("COMPOSITION_PERSON_NAME_MIDDLE_NAME"),
    @SerialName("COMPOSITION_PERSON_NAME_LAST_NAME") COMPOSITION_PERSON_NAME_LAST_NAME("COMPOSITION_PERSON_NAME_LAST_NAME"),

    @SerialName("COMPOSITION_ZONE_NAME") COMPOSITION_ZONE_NAME("COMPOSITION_ZONE_NAME"),
    @SerialName("COMPOSITION_OPERATOR_NAME") COMPOSITION_OPERATOR_NAME("COMPOSITION_OPERATOR_NAME"),

    @SerialName("STATUS_ONLINE") STATUS_ONLINE("STATUS_ONLINE");

    /**
     * Returning value makes string interpolation and encode produce the serialized name, e.g.
     * STATUS_ONLINE gives "STATUS_ONLINE".
     */
    override fun toString(): String = value

    companion object {
        /**
         * Yields null for anything that is not a TableCrewColumnType, including null.
         */
        fun encode(data: Any?): String? =
            if (data is TableCrewColumnType) data.toString()
            else null

        fun decode(data: Any?): TableCrewColumnType? =
            if (data == null) null
            else {
                // Lowercasing both sides makes matching case-insensitive, so "status_online"
                // decodes to STATUS_ONLINE; input with no match returns null.
                val normalizedData = data.toString().lowercase()
                values().firstOrNull {
                    // The identity check lets an existing constant pass straight through.
                    data === it || normalizedData == it.toString().lowercase()
                }
            }
    }
}
