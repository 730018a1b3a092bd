/*
 * Pairs one TableFactFields value with a list of further TableFactFields values.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TableFact(
    @Contextual
    val fields: TableFactFields,
    val elements: List<@Contextual TableFactFields>,
)
