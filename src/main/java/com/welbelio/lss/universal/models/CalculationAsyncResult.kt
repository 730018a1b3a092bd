/*
 * Pairs trace data with a UUID process code; both use contextual serializers that the format's
 * module must register.
 */
package com.welbelio.lss.universal.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculationAsyncResult(
    @SerialName("tracedata")
    @Contextual
    val tracedata: Tracedata,
    @SerialName("process_code")
    @Contextual
    val processCode: UUID,
)
