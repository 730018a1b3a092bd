/*
 * Defines the stage of data loading, with RAW as its one constant; RAW's string form matches its
 * serialized name. The companion's encode and decode work as they do for the calculation status.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Уровень загрузки данных.
 */
@Serializable
enum class FlowStage(val value: String) {
    @SerialName("RAW") RAW("RAW");

    override fun toString(): String = value

    public companion object {
        fun encode(data: Any?): String? = when (data) {
            is FlowStage -> data.toString()
            else -> null
        }

        fun decode(data: Any?): FlowStage? {
            if (data === null) return null
            val normalizedData = data.toString().lowercase()
            // The match ignores case, so "raw" and "Raw" both decode to RAW; any other input gives
            // null.
            return values().firstOrNull { data == it || normalizedData == it.toString().lowercase() }
        }
    }
}
