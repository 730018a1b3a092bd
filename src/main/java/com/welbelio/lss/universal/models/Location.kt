/*
 * Holds one location record for kotlinx serialization; its contextual fields need serializers
 * registered in the serializers module at runtime.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only key and geopoint are required; both durations default to PT0S, a zero ISO 8601 duration,
 * and stay unparsed strings.
 */
@Serializable
data class Location(
    val key: String,
    @Contextual val geopoint: Geopoint,
    @SerialName("arrival_duration") val arrivalDuration: String = "PT0S", // duration ISO 8601
    @SerialName("departure_duration") val departureDuration: String = "PT0S", // duration ISO 8601
    val timetable: List<@Contextual LocationTimetableElement> = listOf(),
    @Contextual val compatibilities: LocationCompatibilities? = null,
    val name: String = "",
    val address: String? = null,
    val attributes: Set<@Contextual Attribute> = setOf(),
)
