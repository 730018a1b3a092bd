/*
 * Serializable record of an optional entity name and an error message.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Serializable

@Serializable
data class SchemaError(
    val entity: String?,
    val message: String
)
