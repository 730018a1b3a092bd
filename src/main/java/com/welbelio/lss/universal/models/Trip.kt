/*
 * A serializable trip record links an assigned performer and transport to its states, and optional
 * fields take their defaults when absent from decoded input.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Trip(
    val key: String,
    @Contextual val performer: AssignedPerformer,
    @Contextual val transport: AssignedTransport,
    val states: List<@Contextual TripState>,
    val waitlist: Set<String> = setOf(),
    val name: String = "",
    @Contextual val status: TripStatus = TripStatus.FREE,
    val attributes: Set<@Contextual Attribute> = setOf(),
)
