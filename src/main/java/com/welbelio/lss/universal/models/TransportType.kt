/*
 * Lists transport kinds whose serialized name, constructor value and toString text are the same
 * string, and converts between them and loosely typed input. encode turns only real enum values
 * into text, and decode accepts either an enum value or anything whose text matches an entry's
 * value, ignoring case.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TransportType(val value: String) {
    @SerialName("CAR")
    CAR("CAR"),
    @SerialName("TRUCK_1500")
    TRUCK_1500("TRUCK_1500"),
    @SerialName("TRUCK_3000")
    TRUCK_3000("TRUCK_3000"),
    @SerialName("TRUCK_5000")
    TRUCK_5000("TRUCK_5000"),
    @SerialName("TRUCK_10000")
    TRUCK_10000("TRUCK_10000"),
    @SerialName("TRUCK_20000")
    TRUCK_20000("TRUCK_20000"),
    @SerialName("TRUCK_10000_L75_H35_W24_6000")
    TRUCK_10000_L75_H35_W24_6000("TRUCK_10000_L75_H35_W24_6000"),
    @SerialName("TRUCK_18000_L95_H40_W26_11000")
    TRUCK_18000_L95_H40_W26_11000("TRUCK_18000_L95_H40_W26_11000"),
    @SerialName("TRUCK_26000_L120_H40_W26_8000")
    TRUCK_26000_L120_H40_W26_8000("TRUCK_26000_L120_H40_W26_8000"),
    @SerialName("TRUCK_GARBAGE_1")
    TRUCK_GARBAGE_1("TRUCK_GARBAGE_1"),
    @SerialName("TRUCK_GARBAGE_2")
    TRUCK_GARBAGE_2("TRUCK_GARBAGE_2"),
    @SerialName("TUK_TUK")
    TUK_TUK("TUK_TUK"),
    @SerialName("BICYCLE")
    BICYCLE("BICYCLE"),
    @SerialName("PEDESTRIAN")
    PEDESTRIAN("PEDESTRIAN"),
    @SerialName("PUBLIC_TRANSPORT")
    PUBLIC_TRANSPORT("PUBLIC_TRANSPORT"),
    @SerialName("TELEPORT")
    TELEPORT("TELEPORT");

    /**
     * encode and decode both compare against this value string, so it has to stay in step with the
     * serialized names.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not a TransportType, including a plain string, yields null.
         */
        fun encode(data: Any?): String? =
            (data as? TransportType)?.toString()

        fun decode(data: Any?): TransportType? {
            if (data == null) return null
            val normalizedData = data.toString().lowercase()
            // Matches by identity first or by case-insensitive text, so "truck_1500" gives
            // TRUCK_1500, while text matching no entry gives null.
            return TransportType.entries.find { data === it || normalizedData == it.toString().lowercase() }
        }
    }
}
