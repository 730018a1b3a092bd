/*
 * Serializable set of settings keys under snake_case JSON names, with an optional active key that
 * defaults to null.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsKeyList(
    @SerialName("settings_keys")
    val settingsKeys: Set<String>,

    @SerialName("active_key")
    val activeKey: String? = null
)
