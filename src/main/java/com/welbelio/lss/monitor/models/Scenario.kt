/*
 * Defines a serializable scenario: a string key plus an ordered list of jobs.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Scenario(
    @SerialName("key") val key: String,
    @SerialName("jobs") val jobs: List<@Contextual ScenarioJob>,
)
