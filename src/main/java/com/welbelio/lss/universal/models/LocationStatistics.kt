package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hard statistics by location
 */

@Serializable
data class LocationStatistics (

    /** Location key*/
    @SerialName("location_key")
    val locationKey: String,

    /** The value of the penalty for violating the constraint that was
    imposed to reflect the limitation of the location */
    @SerialName("location_limits_penalty")
    val locationLimitsPenalty: Double,

    /** Statistics by cargos which are not linked to penalties*/
    @Deprecated("This property is deprecated.")
    @SerialName("total_cargos_statistics")
    @Contextual
    val totalCargosStatistics: LocationCargosLimit,

    /** Statistics by transports which are not linked to penalties*/
    @Deprecated("This property is deprecated.")
    @SerialName("total_transports_statistics")
    @Contextual
    val totalTransportsStatistics: LocationTransportsLimit,

    /*** Statistics by soft limits of location*/
    @SerialName("limits_statistics")
    val limitsStatistics: List<@Contextual LocationLimitStatistics>
)
