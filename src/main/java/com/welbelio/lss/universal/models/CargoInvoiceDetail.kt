/*
 * Describes one invoice line as a kotlinx.serialization model whose properties map to snake_case
 * JSON keys. The tax and honest-sign values are marked contextual, so their serializers are looked
 * up at runtime through the serializers module of the format instance in use.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from decoded input. A missing partial_delivery becomes
 * true, while a missing age_restriction becomes false.
 */
@Serializable
data class CargoInvoiceDetail(
    @SerialName("key")
    val key: String,
    @SerialName("full_name")
    val fullName: String,
    @SerialName("unit_price")
    val unitPrice: Double,
    @SerialName("unit_quantity")
    val unitQuantity: Double,
    @SerialName("tax")
    @Contextual
    val tax: CargoInvoiceTax,
    @SerialName("honest_sign")
    @Contextual
    val honestSign: CargoInvoiceHonestSign,
    @SerialName("unit_name")
    val unitName: String? = null,
    @SerialName("external_id")
    val externalId: String? = null,
    @SerialName("external_url")
    val externalUrl: String? = null,
    @SerialName("scan_code")
    val scanCode: String? = null,
    @SerialName("age_restriction")
    val ageRestriction: Boolean = false,
    @SerialName("payment_subject_type")
    val paymentSubjectType: String? = null,
    @SerialName("partial_delivery")
    val partialDelivery: Boolean = true,
)
