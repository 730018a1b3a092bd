/*
 * Defines the column identifiers of an order table, each carrying a string identical to its
 * constant name, which the SerialName annotations also use as the serialized form. toString
 * returns that string, and encode turns a column constant into it. decode maps loose input back to
 * a constant by identity or by case-insensitive text, and returns null when nothing matches.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each constant's SerialName and constructor value are the same text, so the serialized form and
 * toString agree; editing one without the other would make them differ.
 */
@Serializable
enum class TableOrderColumnType(val value: String) {
    @SerialName("ESSENCE_KEY")
    ESSENCE_KEY("ESSENCE_KEY"),

    @SerialName("ENABLED")
    ENABLED("ENABLED"),

    @SerialName("PRISTINE")
    PRISTINE("PRISTINE"),

    @SerialName("STATE")
    STATE("STATE"),

    @SerialName("TYPE")
    TYPE("TYPE"),

    @SerialName("HARD_TIME_WINDOW")
    HARD_TIME_WINDOW("HARD_TIME_WINDOW"),

    @SerialName("SOFT_TIME_WINDOW")
    SOFT_TIME_WINDOW("SOFT_TIME_WINDOW"),

    @SerialName("GENERAL_DROP_TIME_WINDOW")
    GENERAL_DROP_TIME_WINDOW("GENERAL_DROP_TIME_WINDOW"),

    @SerialName("GENERAL_PICKUP_TIME_WINDOW")
    GENERAL_PICKUP_TIME_WINDOW("GENERAL_PICKUP_TIME_WINDOW"),

    @SerialName("GENERAL_WORK_TIME_WINDOW")
    GENERAL_WORK_TIME_WINDOW("GENERAL_WORK_TIME_WINDOW"),

    @SerialName("REWARD")
    REWARD("REWARD"),

    @SerialName("MASS")
    MASS("MASS"),

    @SerialName("VOLUME")
    VOLUME("VOLUME"),

    @SerialName("CAPACITY_A")
    CAPACITY_A("CAPACITY_A"),

    @SerialName("CAPACITY_B")
    CAPACITY_B("CAPACITY_B"),

    @SerialName("CAPACITY_C")
    CAPACITY_C("CAPACITY_C"),

    @SerialName("ORDER_FEATURES")
    ORDER_FEATURES("ORDER_FEATURES"),

    @SerialName("ORDER_RESTRICTIONS")
    ORDER_RESTRICTIONS("ORDER_RESTRICTIONS"),

    @SerialName("PERFORMER_RESTRICTIONS")
    PERFORMER_RESTRICTIONS("PERFORMER_RESTRICTIONS"),

    @SerialName("PERFORMER_BLACKLIST")
    PERFORMER_BLACKLIST("PERFORMER_BLACKLIST"),

    @SerialName("WIDTH")
    WIDTH("WIDTH"),

    @SerialName("HEIGHT")
    HEIGHT("HEIGHT"),

    @SerialName("LENGTH")
    LENGTH("LENGTH"),

    @SerialName("ROTATION")
    ROTATION("ROTATION"),

    @SerialName("BOX_RESTRICTIONS")
    BOX_RESTRICTIONS("BOX_RESTRICTIONS"),

    @SerialName("CARGO_FEATURES")
    CARGO_FEATURES("CARGO_FEATURES"),

    @SerialName("CARGO_RESTRICTIONS")
    CARGO_RESTRICTIONS("CARGO_RESTRICTIONS"),

    @SerialName("DEMANDS_COUNT")
    DEMANDS_COUNT("DEMANDS_COUNT"),

    @SerialName("CARGOS_COUNT")
    CARGOS_COUNT("CARGOS_COUNT"),

    @SerialName("TRIP_KEY")
    TRIP_KEY("TRIP_KEY"),

    @SerialName("TRIP_NAME")
    TRIP_NAME("TRIP_NAME"),

    @SerialName("NAME")
    NAME("NAME"),

    @SerialName("WARNINGS")
    WARNINGS("WARNINGS"),

    @SerialName("ATTRIBUTES")
    ATTRIBUTES("ATTRIBUTES"),

    @SerialName("CUSTOMFIELDS")
    CUSTOMFIELDS("CUSTOMFIELDS"),

    @SerialName("ORDER_STATUS")
    ORDER_STATUS("ORDER_STATUS")

    ;

    /**
     * Override toString() to avoid using the enum variable name as the value, and use the one defined in the
     * enumeration constructor.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Any input that is not a column constant yields null, including null itself and a plain
         * string such as "MASS".
         */
        fun encode(data: Any?): String? =
            if (data is TableOrderColumnType) {
                data.toString()
            } else {
                null
            }

        fun decode(data: Any?): TableOrderColumnType? {
            // Null input returns null here, before toString could turn it into text.
            data ?: return null
            // Both sides are lowercased, so "hard_time_window" and "Hard_Time_Window" both resolve
            // to HARD_TIME_WINDOW.
            val normalizedData = data.toString().lowercase()
            // The identity check returns a constant that was passed in directly. Otherwise the
            // first constant whose value matches is returned, and no match gives null.
            return values().firstOrNull { value -> data === value || normalizedData == value.toString().lowercase() }
        }
    }

}
