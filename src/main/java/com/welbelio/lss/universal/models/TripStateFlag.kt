/*
 * Serializable enum of fourteen trip state flags, each serialized and printed as its own constant
 * name through @SerialName and the value property. The companion's encode and decode convert
 * between constants and strings, with decode matching names case-insensitively.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TripStateFlag(val value: kotlin.String) {
  @SerialName("AROUND_LOCATION")
  AROUND_LOCATION("AROUND_LOCATION"),

  @SerialName("INSIDE_LOCATION")
  INSIDE_LOCATION("INSIDE_LOCATION"),

  @SerialName("INSIDE_LOCATION_WINDOW")
  INSIDE_LOCATION_WINDOW("INSIDE_LOCATION_WINDOW"),

  @SerialName("INSIDE_WORKING_WINDOW")
  INSIDE_WORKING_WINDOW("INSIDE_WORKING_WINDOW"),

  @SerialName("INSIDE_EVENT_HARD_WINDOW")
  INSIDE_EVENT_HARD_WINDOW("INSIDE_EVENT_HARD_WINDOW"),

  @SerialName("INSIDE_EVENT_SOFT_WINDOW")
  INSIDE_EVENT_SOFT_WINDOW("INSIDE_EVENT_SOFT_WINDOW"),

  @SerialName("ON_DEMAND")
  ON_DEMAND("ON_DEMAND"),

  @SerialName("WAITING")
  WAITING("WAITING"),

  @SerialName("RELOCATING")
  RELOCATING("RELOCATING"),

  @SerialName("BREAK")
  BREAK("BREAK"),

  @SerialName("REST")
  REST("REST"),

  @SerialName("DEPARTURE")
  DEPARTURE("DEPARTURE"),

  @SerialName("ARRIVAL")
  ARRIVAL("ARRIVAL"),

  @SerialName("DURING_ROUNDTRIP")
  DURING_ROUNDTRIP("DURING_ROUNDTRIP");

  /**
   * encode and the comparison in decode both depend on this returning value.
   */
  override fun toString(): kotlin.String = value

  companion object {

    /**
     * Only TripStateFlag constants produce a string; anything else, including plain strings,
     * yields null.
     */
    fun encode(data: Any?): kotlin.String? = when (data) {
        is TripStateFlag -> data.toString()
        else -> null
    }

    /**
     * Lowercases the input's toString and checks each constant's lowercased value in declaration
     * order, so "Waiting" and "WAITING" both give WAITING; null or no match gives null.
     */
    fun decode(data: Any?): TripStateFlag? {
        if (data == null) return null
        val normalizedData = data.toString().lowercase()
        return values().firstOrNull { enum ->
            data === enum || normalizedData == enum.toString().lowercase()
        }
    }
    }
}
