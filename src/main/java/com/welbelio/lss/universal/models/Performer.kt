/*
 * Holds a serializable performer record in which only key and shifts are required, and the nested
 * types mostly use contextual serializers.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take these defaults, such as CAR transport; only ownTransportType
 * is renamed on the wire, to own_transport_type.
 */
@Serializable
data class Performer(
    val key: String,
    val shifts: Set<@Contextual PerformerShift>,
    @SerialName("own_transport_type")
    @Contextual
    val ownTransportType: TransportType = TransportType.CAR,
    @Contextual
    val compatibilities: PerformerCompatibilities? = null,
    @Contextual
    val limits: PerformerLimits? = null,
    val name: String = "",
    val attributes: Set<@Contextual Attribute> = emptySet()
)
