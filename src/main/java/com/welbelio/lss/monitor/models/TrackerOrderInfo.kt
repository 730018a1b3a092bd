/*
 * Holds one order's status, demands, name, cargos and settings for kotlinx.serialization under
 * snake_case keys; the contextual types need serializers registered at runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only demands has no default, so decoding fails without it, while other missing keys take their
 * defaults.
 */
@Serializable
data class TrackerOrderInfo(
    @SerialName("order_status")
    @Contextual
    val orderStatus: OrderStatus = OrderStatus.FREE,
    @SerialName("demands")
    val demands: List<@Contextual TrackerDemand>,
    @SerialName("order_name")
    val orderName: String = "",
    @SerialName("cargos")
    val cargos: Set<@Contextual Cargo> = emptySet(),
    @SerialName("settings")
    @Contextual
    val settings: TrackerSettings = TrackerSettings()
)
