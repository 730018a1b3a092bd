/*
 * Serializable wrapper holding only a tracks list of contextually serialized Track elements.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackListCustom (
    @SerialName("tracks")
    val tracks: List<@Contextual Track>
)
