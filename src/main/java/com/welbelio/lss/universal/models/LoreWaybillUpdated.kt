/*
 * Carries an order key, cargo key and waybill as one serializable record, read and written under
 * snake_case field names.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the waybill is marked contextual, the format's serializers module must supply its
 * serializer, or encoding and decoding fail at runtime.
 */
@Serializable
data class LoreWaybillUpdated(
    @SerialName("order_key") val orderKey: String,
    @SerialName("cargo_key") val cargoKey: String,
    @Contextual @SerialName("waybill") val waybill: CargoInvoiceWaybill,
)
