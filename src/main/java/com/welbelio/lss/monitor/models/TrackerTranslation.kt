/*
 * Holds one translation as a key string paired with a value string.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackerTranslation(
    @SerialName("key")
    val key: String,
    @SerialName("value")
    val value: String
)
