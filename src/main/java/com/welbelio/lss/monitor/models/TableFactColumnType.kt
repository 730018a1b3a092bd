/*
 * Defines a fixed set of column identifiers, where each constant's serial name, toString and
 * getValue all give the same upper-case text. The companion's encode and decode convert between
 * untyped values and these constants. Both return null when the input cannot be converted.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TableFactColumnType(private val value: String) {
    @SerialName("ESSENCE_KEY") ESSENCE_KEY("ESSENCE_KEY"),
    @SerialName("ENABLED") ENABLED("ENABLED"),
    @SerialName("PRISTINE") PRISTINE("PRISTINE"),
    @SerialName("TYPE") TYPE("TYPE"),
    @SerialName("CREATION_DATE") CREATION_DATE("CREATION_DATE"),
    @SerialName("RECEPTION_DATE") RECEPTION_DATE("RECEPTION_DATE"),
    @SerialName("EXECUTION_DATE") EXECUTION_DATE("EXECUTION_DATE"),
    @SerialName("STATUS") STATUS("STATUS"),
    @SerialName("TRIP_KEY") TRIP_KEY("TRIP_KEY"),
    @SerialName("TRIP_NAME") TRIP_NAME("TRIP_NAME"),
    @SerialName("CUSTOMFIELDS") CUSTOMFIELDS("CUSTOMFIELDS");

    override fun toString(): String = value
    fun getValue(): String = value

    companion object {
        fun encode(data: Any?): String? = (data as? TableFactColumnType)?.toString()
        fun decode(data: Any?): TableFactColumnType? {
            data ?: return null
            // Accepts either the constant itself or any value whose text matches a constant's name
            // ignoring case, so "trip_key" yields TRIP_KEY; unmatched input gives null.
            return values().firstOrNull { data == it || data.toString().lowercase() == it.toString().lowercase() }
        }
    }
}
