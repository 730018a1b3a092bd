/*
 * Serializable model with required trace data, an optional message, and schema errors that default
 * to an empty list when absent.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tracedata and SchemaError are contextual, so their serializers must be registered in the
 * format's serializers module.
 */
@Serializable
data class General400(
    @SerialName("tracedata")
    @Contextual
    val tracedata: Tracedata,

    @SerialName("message")
    val message: String? = null,

    @SerialName("schema_errors")
    val schemaErrors: List<@Contextual SchemaError> = listOf()
)
