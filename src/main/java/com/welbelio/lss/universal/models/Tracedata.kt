/*
 * Holds one trace record as an immutable kotlinx.serialization data class whose properties are
 * written under snake_case keys.
 */
package com.welbelio.lss.universal.models

import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tracedata(
    @SerialName("process_code")
    @Contextual
    val processCode: UUID,
    @SerialName("request_code")
    @Contextual
    val requestCode: UUID,

    @SerialName("username")
    val username: String,
    @SerialName("company")
    val company: String,
    @SerialName("service")
    @Contextual
    val service: Service,
    @SerialName("operation")
    val operation: String,
    @SerialName("env")
    val env: String,
    @SerialName("pod")
    val pod: String,

    @SerialName("time")
    @Contextual
    val time: OffsetDateTime,
)
