package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property tripKey Key of the [Trip] param
 * @property generalStatistics Statistical data for a trip as a whole
 * @property loadStatistics Statistical data for cargo
 * @property stopStatistics Statistical data for the stops on a trip
 * @property roundtripStatistics Statistical data for a trip circle on a trip
 */
@Serializable
data class TripStatistics(
    @SerialName("trip_key") val tripKey: String,
    @Contextual @SerialName("general_statistics") val generalStatistics: GeneralStatistics,
    @Contextual @SerialName("load_statistics") val loadStatistics: LoadStatistics,
    @SerialName("stop_statistics") val stopStatistics: List<@Contextual StopStatistics>,
    @SerialName("roundtrip_statistics") val roundtripStatistics: List<@Contextual RoundtripStatistics>,
    @SerialName("fact_stop_statistics") val factStopStatistics: List<@Contextual StopStatistics> = emptyList(),
    @SerialName("attributes") val attributes: Set<@Contextual Attribute> = emptySet(),
) {
    /**
     * Declared empty so extension functions can be attached as TripStatistics.Companion members;
     * the serialization plugin also adds serializer() to this object, so removing it breaks
     * callers that use either.
     */
    companion object
}
