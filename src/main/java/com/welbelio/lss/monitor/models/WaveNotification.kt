/*
 * Holds a serializable notification record: file key, activation time, remaining lifetime text and
 * table statistics, stored under snake_case JSON names.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaveNotification(
    @SerialName("file_key") @Contextual val fileKey: UUID,
    @SerialName("activation_date") @Contextual val activationDate: OffsetDateTime,
    @SerialName("remaining_lifetime") val remainingLifetime: String,
    @SerialName("data_statistics") @Contextual val dataStatistics : TableDataStats,
)
