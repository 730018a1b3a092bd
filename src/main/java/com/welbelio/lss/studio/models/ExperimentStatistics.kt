package com.welbelio.lss.studio.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Данные, содержащие все результаты решения эксперимента
 *
 * @property indicators список индикаторов
 * @property totalStatistics общие статистики
 * @property taskStatistics статистики по задачам
 * @property quality качество
 * @property dataStatistics статистики по входным данным
 * @property unplannedItems невыполненные задачи
 * @property removedItems удаленные/неразрешенные задачи
 */
@Serializable
data class ExperimentStatistics(
    val indicators: List<String>,
    @SerialName("total_statistics") @Contextual val totalStatistics: GeneralStatistics,
    @SerialName("task_statistics") @Contextual val taskStatistics: TaskStatistics,
    @SerialName("quality") @Contextual val quality: Quality,
    @SerialName("data_statistics") @Contextual val dataStatistics: TableDataStats,
    @SerialName("unplanned_items") @Contextual val unplannedItems: UnplannedItems = UnplannedItems(),
    @SerialName("removed_items") @Contextual val removedItems: RemovedItems = RemovedItems(),
)
