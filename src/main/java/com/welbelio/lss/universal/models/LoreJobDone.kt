/*
 * Serializable payload carrying only a job key, named "job_key" when serialized.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreJobDone(
    @SerialName("job_key")
    val jobKey: String,
)
