/*
 * Holds a project's serializable settings (a start and end date, a configuration and a transport
 * capacity), read and written under snake_case JSON keys.
 */
package com.welbelio.lss.agro.models

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectSettings(
    @SerialName("start_date")
    @Contextual
    val startDate: LocalDate,
    @SerialName("end_date")
    @Contextual
    val endDate: LocalDate,
    @SerialName("configuration")
    @Contextual
    val configuration: ProjectConfiguration = ProjectConfiguration.OPTIMIZE_DISTANCE,
    @SerialName("transport_capacity")
    val transportCapacity: Int = 23,
)
