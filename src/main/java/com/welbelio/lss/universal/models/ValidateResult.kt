/*
 * Serializable pairing of trace data with entity warnings; both types need contextual serializers
 * registered in the serializers module at runtime.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ValidateResult(
    @Contextual
    val tracedata: Tracedata,
    val warnings: List<@Contextual EntityWarning>
)
