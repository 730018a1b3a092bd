/*
 * Names three serializable block kinds; the serial name, toString and encode all give the same
 * uppercase text, and decode maps that text back.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TrackerBlockType(val value: String) {
    @SerialName("DEMANDS") DEMANDS("DEMANDS"),
    @SerialName("CARGOS") CARGOS("CARGOS"),
    @SerialName("MAP") MAP("MAP")
    ;

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? {
            return (data as? TrackerBlockType)?.toString()
        }

        fun decode(data: Any?): TrackerBlockType? {
            data ?: return null
            val normalizedData = data.toString().lowercase()
            // Matching ignores case, so "Map" or "map" both give MAP; unknown text gives null.
            return entries.firstOrNull { data === it || normalizedData == it.toString().lowercase() }
        }
    }
}
