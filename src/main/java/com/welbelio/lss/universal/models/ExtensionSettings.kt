/*
 * Holds the extension's settings, which kotlinx.serialization reads and writes under snake_case
 * keys, filling in the defaults for any key that is missing.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timeout and retry interval stay ISO-8601 duration strings, so their defaults mean ten
 * minutes and one minute.
 */
@Serializable
data class ExtensionSettings(
    @SerialName("enable_extension")
    val enableExtension: Boolean = false,

    @SerialName("extension_url")
    val extensionUrl: String? = null,

    @SerialName("request_timeout")
    val requestTimeout: String = "PT10M",

    @SerialName("retry_attempts")
    val retryAttempts: Int = 3,

    @SerialName("retry_interval")
    val retryInterval: String = "PT1M",
)
