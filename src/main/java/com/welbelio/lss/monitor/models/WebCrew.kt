/*
 * Bundles a crew with its table fields and linked essences into one serializable record; the three
 * nested types use contextual serializers.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only crew is required; missing fields or linked_essences keys fall back to the
 * empty defaults.
 */
@Serializable
data class WebCrew(
    @Contextual
    val crew: Crew,
    @Contextual
    val fields: TableCrewFields = TableCrewFields(),
    @SerialName("linked_essences")
    val linkedEssences: List<@Contextual LinkedEssence> = emptyList()
)
