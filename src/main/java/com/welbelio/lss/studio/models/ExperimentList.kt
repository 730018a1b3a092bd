package com.welbelio.lss.studio.models

import com.welbelio.lss.monitor.models.TableListCounters
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required; Experiment and counters need contextual serializers registered.
 */
@Serializable
data class ExperimentList(
    @SerialName("essences") val essences: List<@Contextual Experiment>,
    @SerialName("counters") @Contextual val counters: TableListCounters
)
