/*
 * Serializable ordering spec holding one fields value plus a list of them; both are required, so
 * decoding fails when either is missing.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableOrder(
    @SerialName("fields") @Contextual val fields: TableOrderFields,
    @SerialName("elements") val elements: List<@Contextual TableOrderFields>
)
