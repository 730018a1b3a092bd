package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Universal400WithErrorsAndWarnings
 */
@Serializable
data class Universal400WithErrorsAndWarnings(

    /* traceData */
    @SerialName(value = "tracedata")
    @Contextual
    val tracedata: Tracedata,
    @SerialName(value = "message")
    val message: kotlin.String? = null,
    @SerialName(value = "schema_errors")
    val schemaErrors: List<@Contextual SchemaError> = listOf(),
    @SerialName(value = "logical_errors")
    val logicalErrors: List<@Contextual EntityError> = listOf(),
    @SerialName(value = "warnings")
    val warnings: List<@Contextual EntityWarning> = listOf()
)
