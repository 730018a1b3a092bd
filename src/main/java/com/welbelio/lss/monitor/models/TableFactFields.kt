/*
 * Models one fact record for kotlinx serialization, with each property mapped to a snake_case JSON
 * key. Every property has a default, so keys missing from input decode to those defaults. The
 * three dates, the status and the custom fields are marked Contextual, so their serializers must
 * be registered in the serializers module used at runtime.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding an empty object yields an enabled, pristine FACT with status NEW and empty tripName and
 * attributes.
 */
@Serializable
data class TableFactFields(
    @SerialName("essence_type") val essenceType: EssenceType = EssenceType.FACT,
    @SerialName("essence_key") val essenceKey: String? = null,

    @SerialName("enabled") val enabled: Boolean = true,
    @SerialName("pristine") val pristine: Boolean = true,
    @SerialName("type") val type: String? = null,

    @Contextual
    @SerialName("creation_date") val creationDate: OffsetDateTime? = null,
    @Contextual
    @SerialName("reception_date") val receptionDate: OffsetDateTime? = null,
    @Contextual
    @SerialName("execution_date") val executionDate: OffsetDateTime? = null,

    @Contextual
    @SerialName("status") val status: FactStatus = FactStatus.NEW,

    @SerialName("trip_key") val tripKey: String? = null,
    @SerialName("trip_name") val tripName: String = "",

    @SerialName("attributes") val attributes: String = "",
    @Contextual
    @SerialName("customfields") val customfields: TableCustomfields = TableCustomfields(),
) {

    @Serializable
    enum class EssenceType(val value: String) {
        /**
         * This SerialName fixes the JSON text, so renaming the constant does not change what is
         * read or written.
         */
        @SerialName("FACT")
        FACT("FACT")
    }

}
