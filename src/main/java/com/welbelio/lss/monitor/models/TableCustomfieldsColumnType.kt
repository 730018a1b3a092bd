/*
 * Enumerates sixty custom-field column identifiers, ten each for datetime, int, float, duration,
 * bool and string, and each stores its own name as value. toString returns that value. encode
 * turns only instances of this enum into text, and decode maps any object back to a constant by
 * case-insensitive text match, giving null when nothing matches.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Serializable

@Serializable
enum class TableCustomfieldsColumnType(val value: String) {
    DATETIME_0("DATETIME_0"),
    DATETIME_1("DATETIME_1"),
    DATETIME_2("DATETIME_2"),
    DATETIME_3("DATETIME_3"),
    DATETIME_4("DATETIME_4"),
    DATETIME_5("DATETIME_5"),
    DATETIME_6("DATETIME_6"),
    DATETIME_7("DATETIME_7"),
    DATETIME_8("DATETIME_8"),
    DATETIME_9("DATETIME_9"),
    INT_0("INT_0"),
    INT_1("INT_1"),
    INT_2("INT_2"),
    INT_3("INT_3"),
    INT_4("INT_4"),
    INT_5("INT_5"),
    INT_6("INT_6"),
    INT_7("INT_7"),
    INT_8("INT_8"),
    INT_9("INT_9"),
    FLOAT_0("FLOAT_0"),
    FLOAT_1("FLOAT_1"),
    FLOAT_2("FLOAT_2"),
    FLOAT_3("FLOAT_3"),
    FLOAT_4("FLOAT_4"),
    FLOAT_5("FLOAT_5"),
    FLOAT_6("FLOAT_6"),
    FLOAT_7("FLOAT_7"),
    FLOAT_8("FLOAT_8"),
    FLOAT_9("FLOAT_9"),
    DURATION_0("DURATION_0"),
    DURATION_1("DURATION_1"),
    DURATION_2("DURATION_2"),
    DURATION_3("DURATION_3"),
    DURATION_4("DURATION_4"),
    DURATION_5("DURATION_5"),
    DURATION_6("DURATION_6"),
    DURATION_7("DURATION_7"),
    DURATION_8("DURATION_8"),
    DURATION_9("DURATION_9"),
    BOOL_0("BOOL_0"),
    BOOL_1("BOOL_1"),
    BOOL_2("BOOL_2"),
    BOOL_3("BOOL_3"),
    BOOL_4("BOOL_4"),
    BOOL_5("BOOL_5"),
    BOOL_6("BOOL_6"),
    BOOL_7("BOOL_7"),
    BOOL_8("BOOL_8"),
    BOOL_9("BOOL_9"),
    STRING_0("STRING_0"),
    STRING_1("STRING_1"),
    STRING_2("STRING_2"),
    STRING_3("STRING_3"),
    STRING_4("STRING_4"),
    STRING_5("STRING_5"),
    STRING_6("STRING_6"),
    STRING_7("STRING_7"),
    STRING_8("STRING_8"),
    STRING_9("STRING_9"),
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Anything that is not this enum, even a String naming a constant, encodes to null.
         */
        fun encode(data: Any?): String? = if (data is TableCustomfieldsColumnType) "$data" else null

        fun decode(data: Any?): TableCustomfieldsColumnType? {
            if (data == null) return null
            // Both sides are lowercased, so "int_3" and "Int_3" both decode to INT_3.
            val normalizedData = "$data".lowercase()
            // A string with no matching constant, such as "INT_10", yields null.
            return values().firstOrNull { data == it || normalizedData == "$it".lowercase() }
        }
    }
}
