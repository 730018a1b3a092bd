/*
 * Lists the entity kinds and converts them to and from loosely typed values. Each constant's
 * string value equals its name. encode turns an instance into that string, and decode maps an
 * instance or a matching string back to a constant.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AgroEntityType(val value: String) {
    @SerialName("TASK") TASK("TASK"),
    @SerialName("SETTINGS") SETTINGS("SETTINGS"),
    @SerialName("CROP") CROP("CROP"),
    @SerialName("FIELD") FIELD("FIELD"),
    @SerialName("ELEVATOR") ELEVATOR("ELEVATOR"),
    @SerialName("FACTORY") FACTORY("FACTORY"),
    @SerialName("MARKET") MARKET("MARKET"),
    @SerialName("STORAGE") STORAGE("STORAGE"),
    @SerialName("SILO") SILO("SILO"),
    @SerialName("BUNKER") BUNKER("BUNKER"),
    @SerialName("DRYER") DRYER("DRYER"),
    @SerialName("GATE") GATE("GATE"),
    @SerialName("CONSUMER") CONSUMER("CONSUMER"),
    @SerialName("LEFTOVER") LEFTOVER("LEFTOVER"),
    @SerialName("FORECAST_ELEMENT") FORECAST_ELEMENT("FORECAST_ELEMENT");

    /**
     * encode and decode both rely on this returning the value string rather than anything else.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Only AgroEntityType instances are encoded, so even a matching string such as "TASK"
         * yields null here.
         */
        fun encode(data: Any?): String? {
            return when (data) {
                is AgroEntityType -> data.toString()
                else -> null
            }
        }

        // Matches the same instance or, case-insensitively, its string value
        fun decode(data: Any?): AgroEntityType? {
            if (data == null) {
                return null
            }
            // Any non-null input is converted to text first, so "silo", "Silo" and "SILO" all
            // lowercase to "silo" and match SILO.
            val normalizedData = data.toString().lowercase()
            // Unrecognised text returns null rather than throwing.
            return values().firstOrNull {
                data === it || it.toString().lowercase() == normalizedData
            }
        }
    }
}
