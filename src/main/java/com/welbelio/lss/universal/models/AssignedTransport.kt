/*
 * Serializable record linking a transport key to a shift and its time.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding or decoding shiftTime requires a contextual TimeWindow serializer in the serializers
 * module.
 */
@Serializable
data class AssignedTransport(
    @SerialName("transport_key") val transportKey: String,
    @SerialName("shift_key") val shiftKey: String,
    @Contextual @SerialName("shift_time") val shiftTime: TimeWindow
)
