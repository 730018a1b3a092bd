/*
 * Serializable enum of batch states whose serialized name equals its string form, with helpers
 * turning a status into text and text back into a status.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BatchStatus(val value: String) {
    @SerialName("UNKNOWN") UNKNOWN("UNKNOWN"),
    @SerialName("QUEUED") QUEUED("QUEUED"),
    @SerialName("PERSISTED") PERSISTED("PERSISTED");

    override fun toString() = value

    companion object {
        fun encode(data: Any?) =
            if (data is BatchStatus) data.toString() else null
        fun decode(data: Any?) =
            data?.let {
                val normalizedData = data.toString().lowercase()
                // Case-insensitive, so "queued" gives QUEUED; input with no match yields null.
                BatchStatus.values().firstOrNull { data === it || normalizedData == it.toString().lowercase() }
            }
    }
}
