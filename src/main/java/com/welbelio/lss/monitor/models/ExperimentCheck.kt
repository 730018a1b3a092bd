/*
 * Carries error and warning lists under snake_case JSON keys.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so input lacking either key still decodes.
 */
@Serializable
data class ExperimentCheck(
    @SerialName("logical_errors") val logicalErrors: List<@Contextual EntityError> = listOf(),
    @SerialName("warnings") val warnings: List<@Contextual EntityWarning> = listOf()
)
