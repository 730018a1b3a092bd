/*
 * Lists the states a trip can be in, each serialized under the uppercase name that it also stores
 * as value and returns from toString. The companion's encode and decode convert between loosely
 * typed values and entries, and return null for anything that matches no entry.
 */
package com.welbelio.lss.universal.models

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TripStatus(
    val value: String
) {

    @SerialName("FREE")
    FREE("FREE"),

    @SerialName("ASSIGNED")
    ASSIGNED("ASSIGNED"),

    @SerialName("SENT")
    SENT("SENT"),

    @SerialName("RECEIVED")
    RECEIVED("RECEIVED"),

    @SerialName("CONFIRMED")
    CONFIRMED("CONFIRMED"),

    @SerialName("REJECTED")
    REJECTED("REJECTED"),

    @SerialName("EXECUTING")
    EXECUTING("EXECUTING"),

    @SerialName("FINISHED")
    FINISHED("FINISHED"),

    @SerialName("CANCELED")
    CANCELED("CANCELED");

    override fun toString(): String = this.value

    companion object {
        fun encode(data: Any?): String? = when (data) {
            is TripStatus -> data.toString()
            else -> null
        }

        fun decode(data: Any?): TripStatus? =
            data?.toString()?.lowercase(Locale.ROOT).let { dataValue ->
                return TripStatus.entries.firstOrNull {
                    // Matching ignores case, so "confirmed" or "Confirmed" both give CONFIRMED,
                    // and an entry passed in matches itself by identity; null input matches
                    // nothing and yields null.
                    data === it || it.toString().lowercase(Locale.ROOT) == dataValue
                }
            }
    }
}
