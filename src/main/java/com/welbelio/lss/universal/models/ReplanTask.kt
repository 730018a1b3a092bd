/*
 * Holds a whole replan request as one serializable value: the required sets of locations, orders,
 * performers and transports, plus optional sets and settings that default to empty or fresh
 * objects.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four sets without defaults must appear when decoding, or it fails. Elements marked
 * Contextual need serializers registered in the format's module, and SerialName maps the
 * snake_case keys.
 */
@Serializable
data class ReplanTask(
    val locations: Set<@Contextual Location>,
    val orders: Set<@Contextual Order>,
    val performers: Set<@Contextual Performer>,
    val transports: Set<@Contextual Transport>,
    val hardlinks: Set<@Contextual Hardlink> = setOf(),
    val trips: Set<@Contextual Trip> = setOf(),
    val facts: Set<@Contextual Fact> = setOf(),
    @SerialName("external_routing")
    val externalRouting: Set<@Contextual RoutingTransportMatrix> = setOf(),
    @SerialName("plan_settings")
    @Contextual
    val planSettings: PlanSettings = PlanSettings(),
    @SerialName("actualize_settings")
    @Contextual
    val actualizeSettings: ActualizeSettings = ActualizeSettings(),
    @SerialName("replan_settings")
    @Contextual
    val replanSettings: ReplanSettings = ReplanSettings(),
    @SerialName("dataset_name")
    val datasetName: String = "",
)
