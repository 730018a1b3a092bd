/*
 * Holds one experiment as a serializable record with its specification, settings, statistics,
 * timestamps, progress and optional calculation and check state.
 */
package com.welbelio.lss.studio.models

import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Experiment(
    @Contextual
    val key: UUID,
    @Contextual
    val specification: FileSpecification,
    @Contextual
    val settings: ExperimentSettings,
    @Contextual
    val statistics: ExperimentStatistics,
    val pristine: Boolean = true,
    @SerialName("edit_date")
    @Contextual
    val editDate: OffsetDateTime,
    @SerialName("creation_date")
    @Contextual
    val creationDate: OffsetDateTime,
    val progress: Int = 0,
    @Contextual
    val calculation: CalculationState? = null,
    @Contextual
    val check: ExperimentCheck? = null,
    val sharing: Boolean = true,
)
