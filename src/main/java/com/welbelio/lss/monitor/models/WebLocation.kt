/*
 * Serializable model bundling a location with optional statistics, table fields and linked
 * essences.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual types need serializers registered in the SerializersModule; keys missing on decode
 * take the defaults, so only location is required.
 */
@Serializable
data class WebLocation(
    @Contextual
    val location: Location,

    @Contextual
    @SerialName("location_statistics")
    val locationStatistics: LocationStatistics? = null,

    @Contextual
    val fields: TableLocationFields = TableLocationFields(),

    @SerialName("linked_essences")
    val linkedEssences: List<@Contextual LinkedEssence> = emptyList()
)
