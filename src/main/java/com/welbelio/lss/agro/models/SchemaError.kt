/*
 * Serializable error record with a required message and a nullable entity, under keys "entity" and
 * "message".
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SchemaError(
    @SerialName("entity") val entity: String?,
    @SerialName("message") val message: String,
)
