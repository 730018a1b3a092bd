/*
 * Carries total, maximum and maximum-transfer transport loads, serialized under snake_case keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoadStatistics(
    @SerialName("total_load")
    @Contextual
    val totalLoad: TransportLoad,
    @SerialName("max_load")
    @Contextual
    val maxLoad: TransportLoad,
    @SerialName("max_transfer_load")
    @Contextual
    val maxTransferLoad: TransportLoad,
)
