/*
 * Holds one crew's makeup as a serializable record of the person, phone, zone and operator names,
 * attributes, and performer and transport settings, each mapped to a snake_case key.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual types need serializers registered in the SerializersModule, or serialization fails at
 * runtime; only person_name is required, since every other key has a default such as CAR transport
 * or an empty box list.
 */
@Serializable
data class CrewComposition(
    @SerialName("person_name") @Contextual val personName: PersonName,
    @SerialName("phone") val phone: String? = null,
    @SerialName("zone_name") val zoneName: String = "",
    @SerialName("operator_name") val operatorName: String = "",
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet(),
    @SerialName("performer_compatibilities") @Contextual val performerCompatibilities: PerformerCompatibilities? = null,
    @SerialName("performer_limits") @Contextual val performerLimits: PerformerLimits? = null,
    @SerialName("transport_type") @Contextual val transportType: TransportType = TransportType.CAR,
    @SerialName("transport_boxes") val transportBoxes: List<@Contextual Box> = emptyList(),
    @SerialName("transport_compatibilities") @Contextual val transportCompatibilities: TransportCompatibilities? = null,
    @SerialName("transport_limits") @Contextual val transportLimits: TransportLimits? = null,
)
