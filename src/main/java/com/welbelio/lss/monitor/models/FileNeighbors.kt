/*
 * Holds optional previous and next file UUID keys; each defaults to null, so a missing field
 * deserializes as null.
 */
package com.welbelio.lss.monitor.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileNeighbors(
    @SerialName("previous_file_key") @Contextual
    val previousFileKey: UUID? = null,
    @SerialName("next_file_key") @Contextual
    val nextFileKey: UUID? = null,
)
