/*
 * Defines the serializable record of one wave, joining its key, file specification, experiment
 * settings, statistics, status, lifecycle timestamps and optional autopilot, calculation and check
 * states.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import java.util.UUID

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Wave(
    @Contextual val key: UUID,
    @Contextual val specification: FileSpecification,
    @Contextual val settings: ExperimentSettings,
    @Contextual val statistics: WaveStatistics,
    @Contextual val status: WaveStatus = WaveStatus.INACTIVE,
    @Contextual @SerialName("edit_date") val editDate: OffsetDateTime,
    @Contextual @SerialName("creation_date") val creationDate: OffsetDateTime,
    @Contextual @SerialName("activation_date") val activationDate: OffsetDateTime?,
    @Contextual @SerialName("deactivation_date") val deactivationDate: OffsetDateTime,
    @Contextual val autopilot: WaveAutopilot? = null,
    @Contextual val calculation: CalculationState? = null,
    @Contextual val check: ExperimentCheck? = null,
    val sharing: Boolean = true
)
