/*
 * Links a transport key to a shift key and time window; shiftTime needs a TimeWindow serializer
 * registered in the serializers module.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssignedTransport(
    @SerialName("transport_key")
    val transportKey: String,
    @SerialName("shift_key")
    val shiftKey: String,
    @SerialName("shift_time")
    @Contextual
    val shiftTime: TimeWindow
)
