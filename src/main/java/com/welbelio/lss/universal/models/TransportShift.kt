/*
 * Models a serializable transport shift: a keyed availability window with optional start and
 * finish locations, a tariff, a name and attributes.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransportShift(
    @SerialName("key") val key: String,
    @SerialName("availability_time") @Contextual val availabilityTime: TimeWindow,
    @SerialName("start_location_key") val startLocationKey: String? = null,
    @SerialName("finish_location_key") val finishLocationKey: String? = null,
    @SerialName("tariff") @Contextual val tariff: TransportTariff = TransportTariff(),
    @SerialName("name") val name: String = "",
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet()
)
