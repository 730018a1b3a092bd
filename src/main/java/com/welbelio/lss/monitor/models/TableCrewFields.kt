/*
 * Describes one flat crew record whose snake_case keys map to Kotlin properties through
 * SerialName, with the person's name split into first, middle and last fields.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that omits a key gives null text fields, false
 * for statusOnline and CREW for essenceType.
 */
@Serializable
data class TableCrewFields(
    @SerialName("essence_type")
    val essenceType: EssenceType = EssenceType.CREW,

    @SerialName("essence_key")
    val essenceKey: String? = null,

    @SerialName("account_username")
    val accountUsername: String? = null,

    @SerialName("owner_username")
    val ownerUsername: String? = null,

    @SerialName("owner_company_key")
    val ownerCompanyKey: String? = null,

    @SerialName("composition_phone")
    val compositionPhone: String? = null,

    @SerialName("composition_person_name_first_name")
    val compositionPersonNameFirstName: String? = null,

    @SerialName("composition_person_name_middle_name")
    val compositionPersonNameMiddleName: String? = null,

    @SerialName("composition_person_name_last_name")
    val compositionPersonNameLastName: String? = null,

    @SerialName("composition_zone_name")
    val compositionZoneName: String? = null,

    @SerialName("composition_operator_name")
    val compositionOperatorName: String? = null,

    @SerialName("status_online")
    val statusOnline: Boolean = false
) {
    /**
     * CREW is the only constant, serialized as the string "CREW".
     */
    @Serializable
    enum class EssenceType(val value: String) {
        @SerialName("CREW")
        CREW("CREW")
    }
}
