/*
 * Pairs a transport type, which decodes as CAR when the field is missing, with a routing matrix;
 * both use serializers that must be registered in the serializers module.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RoutingTransportMatrix(
    @SerialName("transport_type")
    @Contextual
    public val transportType: TransportType = TransportType.CAR,
    @SerialName("matrix")
    @Contextual
    public val matrix: RoutingMatrix
)
