/*
 * Serializable payload holding only the crew key, sent as "crew_key".
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreTripRejected (
    @SerialName("crew_key")
    val crewKey: String,
)
