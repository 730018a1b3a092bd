/*
 * Serializable routing-matrix point: a geopoint whose serializer must be registered in the
 * serializers module, plus an optional name that defaults to null.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RoutingMatrixWaypoint(
    @SerialName("geopoint")
    @Contextual
    public val geopoint: Geopoint,
    @SerialName("name")
    public val name: String? = null
)
