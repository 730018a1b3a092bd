/*
 * Carries three optional support contact values read from snake_case JSON keys via
 * kotlinx.serialization.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of these keys is absent.
 */
@Serializable
data class SpecialistSupportSettings(
    @SerialName("dispatcher_phone")
    val dispatcherPhone: String? = null,
    @SerialName("chat_url")
    val chatUrl: String? = null,
    @SerialName("manual_url")
    val manualUrl: String? = null
)
