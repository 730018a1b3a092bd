/*
 * Describes one wave's statistics as a serializable record: a list of indicator strings plus five
 * nested statistics objects, each bound to a snake_case JSON key.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields marked contextual take their serializer from the format's serializers module when one is
 * registered for their type.
 */
@Serializable
data class WaveStatistics (
    @SerialName("indicators")
    val indicators: List<String>,
    @SerialName("total_statistics")
    @Contextual
    val totalStatistics: GeneralStatistics,
    @SerialName("task_statistics")
    @Contextual
    val taskStatistics: TaskStatistics,
    @SerialName("quality")
    @Contextual
    val quality: Quality,
    @SerialName("data_statistics")
    @Contextual
    val dataStatistics: TableDataStats,
    @SerialName("execution_statistics")
    @Contextual
    val executionStatistics: ExecutionStatistics,
)
