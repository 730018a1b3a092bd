/*
 * Serializable enum of two trip start-time strategies whose wire names match their constant names,
 * with companion helpers converting to and from strings.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TripStartTimeStrategy(val value: kotlin.String) {
  @SerialName("EARLIEST_FINISH")
  EARLIEST_FINISH("EARLIEST_FINISH"),

  @SerialName("LOWEST_COST")
  LOWEST_COST("LOWEST_COST");

  override fun toString(): kotlin.String = value

  companion object {

    /**
     * Gives the wire value only for this enum's constants; any other input, including a matching
     * string, gives null.
     */
    fun encode(data: Any?): kotlin.String? = when (data) {
        is TripStartTimeStrategy -> data.toString()
        else -> null
    }

    /**
     * Null gives null; otherwise input matches by identity or by its lowercased toString, so
     * "lowest_cost" yields LOWEST_COST and unknown text yields null.
     */
    fun decode(data: Any?): TripStartTimeStrategy? {
        if (data == null) return null
        val normalizedData = data.toString().lowercase()
        return values().firstOrNull { enum ->
            data === enum || normalizedData == enum.toString().lowercase()
        }
    }
    }
}
