/*
 * Holds one transport or transport-shift record as it crosses the wire, with each property bound
 * to a snake_case key. Plain values and optional strings decode directly. Four typed fields need
 * serializers supplied at runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes. State,
 * availabilityTime, transportType and customfields are Contextual, so the Json instance's
 * serializers module must supply serializers for them or encoding and decoding fail.
 */
@Serializable
data class TableTransportFields(
    @SerialName("essence_type") val essenceType: EssenceType = EssenceType.TRANSPORT,
    @SerialName("essence_key") val essenceKey: String? = null,
    @SerialName("enabled") val enabled: Boolean = true,
    @SerialName("pristine") val pristine: Boolean = true,
    @SerialName("state") @Contextual val state: BasicState = BasicState.UNPLANNED,
    @SerialName("availability_time") @Contextual val availabilityTime: TimeWindow? = null,
    @SerialName("transport_type") @Contextual val transportType: TransportType = TransportType.CAR,
    @SerialName("trip_key") val tripKey: String? = null,
    @SerialName("trip_name") val tripName: String = "",
    @SerialName("location_keys") val locationKeys: String? = null,
    @SerialName("mass") val mass: Double = 0.0,
    @SerialName("volume") val volume: Double = 0.0,
    @SerialName("capacity_a") val capacityA: Double = 0.0,
    @SerialName("capacity_b") val capacityB: Double = 0.0,
    @SerialName("capacity_c") val capacityC: Double = 0.0,
    @SerialName("transport_features") val transportFeatures: String? = null,
    @SerialName("performer_restrictions") val performerRestrictions: String? = null,
    @SerialName("trips_count") val tripsCount: Int = 0,
    @SerialName("roundtrips_count") val roundtripsCount: Int = 0,
    @SerialName("shifts_count") val shiftsCount: Int = 0,
    @SerialName("name") val name: String = "",
    @SerialName("warnings") val warnings: String? = null,
    @SerialName("attributes") val attributes: String = "",
    @SerialName("customfields") @Contextual val customfields: TableCustomfields = TableCustomfields(),
) {
    // The wire form comes from each constant's SerialName, not from value, though both carry the
    // same text.
    @Serializable
    enum class EssenceType(val value: String) {
        @SerialName("TRANSPORT")
        TRANSPORT("TRANSPORT"),

        /**
         * The default essenceType is TRANSPORT, so a record without essence_type is read as a
         * plain transport.
         */
        @SerialName("TRANSPORT_SHIFT")
        TRANSPORT_SHIFT("TRANSPORT_SHIFT")
    }
}
