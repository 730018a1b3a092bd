/*
 * Bundles the entity sets and optional settings that make up one statistics request, as a single
 * value that kotlinx.serialization can encode and decode.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatisticsTask(
    val locations: Set<@Contextual Location>,
    val orders: Set<@Contextual Order>,
    val performers: Set<@Contextual Performer>,
    val transports: Set<@Contextual Transport>,
    val trips: Set<@Contextual Trip>,
    val hardlinks: Set<@Contextual Hardlink> = emptySet(),
    @SerialName("plan_settings") val planSettings: @Contextual PlanSettings = PlanSettings(),
    @SerialName("external_routing") val externalRouting: Set<@Contextual RoutingTransportMatrix> = setOf(),
    @SerialName("dataset_name") val datasetName: String = "",
)
