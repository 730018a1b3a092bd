/*
 * Holds one location record for kotlinx.serialization, mapping snake_case JSON keys to properties;
 * defaults let absent keys decode as an enabled, pristine LOCATION with empty name and attributes.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableLocationFields
(
    @SerialName("essence_type")
    val essenceType: EssenceType = EssenceType.LOCATION,
    @SerialName("essence_key")
    val essenceKey: String? = null,
    @SerialName("enabled")
    val enabled: Boolean = true,
    @SerialName("pristine")
    val pristine: Boolean = true,
    @SerialName("working_time")
    @Contextual
    val workingTime: TimeWindow? = null,
    @SerialName("transport_restrictions")
    val transportRestrictions: String? = null,
    @SerialName("name")
    val name: String = "",
    @SerialName("attributes")
    val attributes: String = "",
    @SerialName("customfields")
    @Contextual
    val customfields: TableCustomfields = TableCustomfields()
)
{
    // JSON uses each @SerialName, not value; both now hold the same string, so change them
    // together.
    @Serializable
    enum class EssenceType(val value: String)
    {
        @SerialName("LOCATION")
        LOCATION("LOCATION"),

        @SerialName("WORK_WINDOW")
        WORK_WINDOW("WORK_WINDOW")
    }
}
