/*
 * Serializable delay settings with snake_case JSON keys, kept as unparsed strings that default to
 * the ISO-8601 duration PT15M when absent.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaveAutopilotSettings(
    @SerialName("automatch_delay") val automatchDelay: String = "PT15M",
    @SerialName("replan_delay") val replanDelay: String = "PT15M",
)
