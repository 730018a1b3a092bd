/*
 * Pairs a hardlink with its table fields and linked essences as one serializable value.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual types need serializers from the format's module, and properties with defaults may be
 * left out of the input.
 */
@Serializable
data class WebHardlink(
    @Contextual val hardlink: Hardlink,
    @Contextual val fields: TableHardlinkFields = TableHardlinkFields(),
    @SerialName("linked_essences") val linkedEssences: List<@Contextual LinkedEssence> = listOf()
)
