/*
 * Holds an operation's type, crop key, source and destination targets and measurements as one
 * kotlinx.serialization record with snake_case keys.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManufacturingOperation(
    @SerialName("type") @Contextual val type: OperationType,
    @SerialName("crop_key") val cropKey: String,
    @SerialName("source") @Contextual val source: OperationTarget,
    @SerialName("destination") @Contextual val destination: OperationTarget,
    @SerialName("measurements") @Contextual val measurements: OperationMeasurements,
)
