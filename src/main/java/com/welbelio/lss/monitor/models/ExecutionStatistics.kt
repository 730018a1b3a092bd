package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Статистика исполнения
 */
@Serializable
data class ExecutionStatistics(
    @SerialName("progress")
    val progress: Int,

    @SerialName("order_free_count")
    val orderFreeCount: Int,

    @SerialName("order_planned_count")
    val orderPlannedCount: Int,

    @SerialName("order_executing_count")
    val orderExecutingCount: Int,

    @SerialName("order_postponed_count")
    val orderPostponedCount: Int,

    @SerialName("order_finished_count")
    val orderFinishedCount: Int,

    @SerialName("order_canceled_count")
    val orderCanceledCount: Int,

    @SerialName("trip_free_count")
    val tripFreeCount: Int,

    @SerialName("trip_assigned_count")
    val tripAssignedCount: Int,

    @SerialName("trip_sent_count")
    val tripSentCount: Int,

    @SerialName("trip_received_count")
    val tripReceivedCount: Int,

    @SerialName("trip_confirmed_count")
    val tripConfirmedCount: Int,

    @SerialName("trip_rejected_count")
    val tripRejectedCount: Int,

    @SerialName("trip_executing_count")
    val tripExecutingCount: Int,

    @SerialName("trip_finished_count")
    val tripFinishedCount: Int,

    @SerialName("trip_canceled_count")
    val tripCanceledCount: Int
)
