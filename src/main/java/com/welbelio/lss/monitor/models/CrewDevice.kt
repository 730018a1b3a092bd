package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A mobile device a crew works from; push_token may be absent.
 */
@Serializable
data class CrewDevice(
    @SerialName("key") val key: String,
    @SerialName("push_token") val pushToken: String? = null
)
