/*
 * Carries a list of trip demand precedences under the demands_precedence JSON key.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Element serializers are resolved through the SerializersModule's contextual lookup at runtime.
 */
@Serializable
data class LoreTripPrecedenceChanged(
    /**
     * DemandsPrecedence
     */
    @SerialName("demands_precedence")
    val demandsPrecedence: List<@Contextual TripDemandPrecedence>

)
