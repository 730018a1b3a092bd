/*
 * Lists error categories, each carrying one string that serves both as its serialized name and as
 * its value. The toString method returns that string. The companion's encode and decode convert
 * between arbitrary values and constants, and decode matches text without regard to case.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes each SerialName, which equals value for every constant, so a new
 * constant needs both kept equal for serialized text and toString to agree.
 */
@Serializable
enum class EntityErrorType(val value: String) {
    @SerialName("INCONSISTENT_REFERENCE")
    INCONSISTENT_REFERENCE("INCONSISTENT_REFERENCE"),
    @SerialName("UNIQUE_IDS_VIOLATION")
    UNIQUE_IDS_VIOLATION("UNIQUE_IDS_VIOLATION"),
    @SerialName("INVALID_ROUTING_MATRIX")
    INVALID_ROUTING_MATRIX("INVALID_ROUTING_MATRIX"),
    @SerialName("INVALID_GEO_PROVIDER")
    INVALID_GEO_PROVIDER("INVALID_GEO_PROVIDER"),
    @SerialName("INVALID_TIME_WINDOW")
    INVALID_TIME_WINDOW("INVALID_TIME_WINDOW"),
    @SerialName("COMPATIBILITY_CARGO_BOX")
    COMPATIBILITY_CARGO_BOX("COMPATIBILITY_CARGO_BOX"),
    @SerialName("COMPATIBILITY_TRANSPORT_PERFORMER")
    COMPATIBILITY_TRANSPORT_PERFORMER("COMPATIBILITY_TRANSPORT_PERFORMER"),
    @SerialName("COMPATIBILITY_TRANSPORT_LOCATION")
    COMPATIBILITY_TRANSPORT_LOCATION("COMPATIBILITY_TRANSPORT_LOCATION"),
    @SerialName("COMPATIBILITY_ORDER_PERFORMER")
    COMPATIBILITY_ORDER_PERFORMER("COMPATIBILITY_ORDER_PERFORMER"),
    @SerialName("INCONSISTENT_HARDLINK")
    INCONSISTENT_HARDLINK("INCONSISTENT_HARDLINK"),
    @SerialName("PLANNING_HORIZON_EXCEEDED")
    PLANNING_HORIZON_EXCEEDED("PLANNING_HORIZON_EXCEEDED"),
    @SerialName("MEANINGLESS_RESTRICTIONS")
    MEANINGLESS_RESTRICTIONS("MEANINGLESS_RESTRICTIONS"),
    @SerialName("LOCATION_LIMITS_VIOLATION")
    LOCATION_LIMITS_VIOLATION("LOCATION_LIMITS_VIOLATION"),
    @SerialName("PERFORMER_WRR_MUST_BE_SET")
    PERFORMER_WRR_MUST_BE_SET("PERFORMER_WRR_MUST_BE_SET"),
    @SerialName("PERFORMER_WRR_INVALID_REST_COUNT")
    PERFORMER_WRR_INVALID_REST_COUNT("PERFORMER_WRR_INVALID_REST_COUNT"),
    @SerialName("PERFORMER_WRR_INVALID_BREAK_COUNT")
    PERFORMER_WRR_INVALID_BREAK_COUNT("PERFORMER_WRR_INVALID_BREAK_COUNT"),
    @SerialName("PERFORMER_WRR_MEANINGLESS_REST")
    PERFORMER_WRR_MEANINGLESS_REST("PERFORMER_WRR_MEANINGLESS_REST"),
    @SerialName("PERFORMER_WRR_MEANINGLESS_BREAK")
    PERFORMER_WRR_MEANINGLESS_BREAK("PERFORMER_WRR_MEANINGLESS_BREAK"),
    @SerialName("TOO_MANY_WARNINGS")
    TOO_MANY_WARNINGS("TOO_MANY_WARNINGS"),
    @SerialName("UNCLASSIFIED_ERROR")
    UNCLASSIFIED_ERROR("UNCLASSIFIED_ERROR");

    /**
     * Returns value instead of the constant name, and encode and decode both go through it.
     */
    override fun toString() =  value

    companion object {
        /**
         * Any input that is not already an EntityErrorType gives null, even a string that matches
         * a constant's name.
         */
        fun encode(data: Any?): String? = (data as? EntityErrorType)?.toString()
        fun decode(data: Any?): EntityErrorType? {
            if (data == null) {
                return null
            }

            // Any non-null input is reduced to lowercase text, so "Too_Many_Warnings" becomes
            // "too_many_warnings" and matches TOO_MANY_WARNINGS.
            val dataStr = data
                .toString()
                .lowercase()

            // An identical constant matches directly; otherwise the first case-insensitive match
            // wins, and unmatched text returns null rather than UNCLASSIFIED_ERROR.
            return entries.firstOrNull { data === it || dataStr == it.toString().lowercase() }
        }
    }
}
