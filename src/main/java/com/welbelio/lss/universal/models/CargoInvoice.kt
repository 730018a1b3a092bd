/*
 * Models a cargo invoice for kotlinx serialization: its detail lines, payment flags, prepayment
 * amount, and an optional receipt and waybill.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CargoInvoice(
    @SerialName("invoice_details")
    val invoiceDetails: List<@Contextual CargoInvoiceDetail>,
    @SerialName("payable")
    val payable: Boolean = false,
    @SerialName("prepayment")
    val prepayment: Double = 0.0,
    @SerialName("receipt")
    @Contextual
    val receipt: CargoInvoiceReceipt? = null,
    @SerialName("waybill_needed")
    val waybillNeeded: Boolean = false,
    @SerialName("waybill")
    @Contextual
    val waybill: CargoInvoiceWaybill? = null
)
