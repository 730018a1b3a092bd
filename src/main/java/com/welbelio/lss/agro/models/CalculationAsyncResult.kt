/*
 * Serializable asynchronous calculation result holding trace data and a UUID process code, both
 * resolved through contextual serializers registered at runtime.
 */
package com.welbelio.lss.agro.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculationAsyncResult(
    @Contextual
    @SerialName("tracedata")
    val tracedata: Tracedata,
    @Contextual
    @SerialName("process_code")
    val processCode: UUID
)
