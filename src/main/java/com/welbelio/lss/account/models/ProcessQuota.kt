/*
 * Carries the point and concurrency limits for one process type, serialized with snake_case JSON
 * keys.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProcessQuota(
    @SerialName("process_type")
    @Contextual
    val processType: ProcessType,

    @SerialName("points_per_request")
    val pointsPerRequest: Int,

    @SerialName("points_per_day")
    val pointsPerDay: Int,

    @SerialName("max_concurrent_execution")
    val maxConcurrentExecution: Int
)
