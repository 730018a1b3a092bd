/*
 * Serializable signed-waybill record with snake_case wire names; demand type and signer need
 * contextual serializers registered in the format's serializers module, or serialization fails.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without the last two keys still decodes, because both default to null.
 */
@Serializable
data class LoreWaybillSigned (
    @SerialName("order_key")
    val orderKey: String,
    @SerialName("cargo_key")
    val cargoKey: String,
    @SerialName("demand_type")
    @Contextual
    val demandType: DemandType,
    @SerialName("signer")
    @Contextual
    val signer: PersonName,
    @SerialName("transportation_external_key")
    val transportationExternalKey: String? = null,
    @SerialName("note")
    val note: String? = null
)
