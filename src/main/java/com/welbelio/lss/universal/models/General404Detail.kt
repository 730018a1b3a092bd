/*
 * Holds the trace data nested inside a 404 response's detail object.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tracedata has no default, so decoding fails when its key is missing.
 */
@Serializable
data class General404Detail (
    @SerialName("tracedata")
    @Contextual val tracedata: Tracedata
)
