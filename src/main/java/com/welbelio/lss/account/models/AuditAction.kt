package com.welbelio.lss.account.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One audited call: who made it, to which service and process, when, and what it counted.
 */
@Serializable
data class AuditAction(
    @SerialName("username")
    val username: String,

    @SerialName("service")
    @Contextual
    val service: Service,

    @SerialName("process_type")
    @Contextual
    val processType: ProcessType,

    @SerialName("date")
    @Contextual
    val date: OffsetDateTime,

    @SerialName("statistics")
    @Contextual
    val statistics: AuditActionStatistics
)
