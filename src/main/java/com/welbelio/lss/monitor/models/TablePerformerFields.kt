/*
 * Holds one performer row for a table as a serializable record whose properties map to snake_case
 * JSON keys. Every property has a default, so decoding tolerates absent keys, and the defaults
 * describe an enabled, pristine, unplanned performer.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TablePerformerFields(
    @SerialName("essence_type")
    val essenceType: EssenceType = EssenceType.PERFORMER,

    @SerialName("essence_key")
    val essenceKey: String? = null,

    @SerialName("enabled")
    val enabled: Boolean = true,

    @SerialName("pristine")
    val pristine: Boolean = true,

    @SerialName("state")
    @Contextual
    val state: BasicState = BasicState.UNPLANNED,

    @SerialName("working_time")
    @Contextual
    val workingTime: TimeWindow? = null,

    @SerialName("availability_time")
    @Contextual
    val availabilityTime: TimeWindow? = null,

    @SerialName("trip_key")
    val tripKey: String? = null,

    @SerialName("trip_name")
    val tripName: String = "",

    @SerialName("location_keys")
    val locationKeys: String? = null,

    @SerialName("performer_features")
    val performerFeatures: String? = null,

    @SerialName("transport_restrictions")
    val transportRestrictions: String? = null,

    @SerialName("trips_count")
    val tripsCount: Int = 0,

    @SerialName("shifts_count")
    val shiftsCount: Int = 0,

    @SerialName("name")
    val name: String = "",

    @SerialName("warnings")
    val warnings: String? = null,

    @SerialName("attributes")
    val attributes: String = "",

    @SerialName("customfields")
    @Contextual
    val customfields: TableCustomfields = TableCustomfields(),
) {
    @Serializable
    enum class EssenceType(val value:String) {

        @SerialName("PERFORMER")
        PERFORMER("PERFORMER"),

        @SerialName("PERFORMER_SHIFT")
        PERFORMER_SHIFT("PERFORMER_SHIFT");
    }
}
