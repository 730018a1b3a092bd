package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Класс списка трекпоинтов
 */
@Serializable
data class CrewTrackpointList(
    @SerialName("trackpoints")
    val trackpoints: List<@Contextual CrewTrackpoint>,
    @Contextual
    @SerialName("counters")
    val counters: TableListCounters,
    @Contextual
    @SerialName("trackpoints_counters")
    val trackpointsCounters: TableListCountersDetail
)
