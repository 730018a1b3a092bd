/*
 * Carries optional email, phone and payment references as strings; each defaults to null, so
 * decoding accepts any subset of these keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CargoInvoiceReceipt(
    @SerialName("email")
    val email: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("payment_document")
    val paymentDocument: String? = null,
    @SerialName("payment_external_id")
    val paymentExternalId: String? = null
)
