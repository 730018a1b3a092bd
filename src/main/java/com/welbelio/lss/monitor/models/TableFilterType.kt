/*
 * Lists the filter kinds, each of whose value, serial name and toString is its constant name. This
 * lets a kind be turned into a plain string with encode and read back from one with decode.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("SpellCheckingInspection")
@Serializable
enum class TableFilterType(val value: String) {
    @SerialName("DATETIME_RANGE") DATETIME_RANGE(value = "DATETIME_RANGE"),
    @SerialName("INT_RANGE") INT_RANGE(value = "INT_RANGE"),
    @SerialName("FLOAT_RANGE") FLOAT_RANGE(value = "FLOAT_RANGE"),
    @SerialName("DURATION_RANGE") DURATION_RANGE(value = "DURATION_RANGE"),
    @SerialName("BOOL_LIST") BOOL_LIST(value = "BOOL_LIST"),
    @SerialName("ENUM_LIST") ENUM_LIST(value = "ENUM_LIST"),
    @SerialName("STRING_LIST") STRING_LIST(value = "STRING_LIST"),
    @SerialName("STRING_SEARCH") STRING_SEARCH(value = "STRING_SEARCH");

    /**
     * decode compares against this string, so changing a value changes which inputs decode
     * accepts.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Gives null for anything that is not a TableFilterType, even a string that equals a
         * constant's name.
         */
        fun encode(data: Any?): String? = if (data is TableFilterType) data.toString() else null
        fun decode(data: Any?): TableFilterType? {
            if (data == null) return null
            // case-insensitive match against the enum's string value
            val normalizedData = data.toString().lowercase()
            // The identity check returns an enum instance unchanged. Any other object is matched
            // by its lowercased toString, so "int_range" gives INT_RANGE, and no match gives null.
            return entries.firstOrNull { it === data || it.toString().lowercase() == normalizedData }
        }
    }
}
