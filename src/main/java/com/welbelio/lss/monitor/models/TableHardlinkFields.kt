/*
 * Holds one table's hardlink settings as a kotlinx.serialization data class, with JSON keys taken
 * from the SerialName annotations. Every property has a default, so keys missing from the input
 * decode to those defaults. The custom fields object gets its serializer through the serializers
 * module at runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An empty JSON object decodes to HARDLINK, enabled and pristine true, zero elements and empty
 * trip name and attributes.
 */
@Serializable
data class TableHardlinkFields(
    // -------------------------------------------------------
    // common table fields
    // -------------------------------------------------------
    @SerialName("essence_type")
    val essenceType: EssenceType = EssenceType.HARDLINK,

    @SerialName("essence_key")
    val essenceKey: String? = null,

    @SerialName("enabled")
    val enabled: Boolean = true,

    @SerialName("pristine")
    val pristine: Boolean = true,
    
    // -------------------------------------------------------
    // table fields
    // -------------------------------------------------------
    @SerialName("element_type")
    val elementType: String? = null,
    
    @SerialName("elements_count")
    val elementsCount: Int = 0,
    
    @SerialName("trip_key")
    val tripKey: String? = null,
    
    @SerialName("trip_name")
    val tripName: String = "", 

    @SerialName("attributes")
    val attributes: String = "", 

    // -------------------------------------------------------
    // JSON objects
    // -------------------------------------------------------

    @SerialName("customfields")
    @Contextual
    val customfields: TableCustomfields = TableCustomfields()
) {
    /**
     * Each constant's SerialName matches its value, so JSON and value text agree.
     */
    @Serializable
    enum class EssenceType(val value: String) {
        @SerialName("HARDLINK") HARDLINK("HARDLINK"),
        /**
         * With default Json settings, any string other than these two fails decoding.
         */
        @SerialName("ELEMENT") ELEMENT("ELEMENT")
    }
}
