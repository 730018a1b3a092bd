/*
 * Serializable pair of one TableCrewFields under "fields" and a list under "elements", each
 * resolved by a contextual serializer.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableCrew(
    @SerialName("fields")
    @Contextual
    val fields: TableCrewFields,
    @SerialName("elements")
    val elements: List<@Contextual TableCrewFields>,
)
