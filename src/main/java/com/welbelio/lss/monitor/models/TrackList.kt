/*
 * Serializable model that pairs two Track lists, under keys tracks and fact_tracks, with counters;
 * all use contextual serializers.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackList (
    @SerialName("tracks")
    val tracks: List<@Contextual Track>,

    @SerialName("fact_tracks")
    val factTracks: List<@Contextual Track>,

    @Contextual
    @SerialName("counters")
    val counters: TableListCounters
)
