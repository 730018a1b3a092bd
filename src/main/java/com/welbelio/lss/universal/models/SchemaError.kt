/*
 * Serializable error record: a required message plus an optional entity, which defaults to null
 * when absent.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SchemaError (
    @SerialName(value = "entity") val entity: String? = null,
    @SerialName(value = "message") val message: String)
