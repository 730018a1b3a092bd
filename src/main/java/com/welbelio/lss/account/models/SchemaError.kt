/*
 * Serializable error with a required message and a nullable entity field.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SchemaError(
    @SerialName("entity") val entity: String?,
    @SerialName("message") val message: String
)
