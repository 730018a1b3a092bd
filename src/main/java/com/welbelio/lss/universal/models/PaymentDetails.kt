/*
 * Holds one payment record for a CargoInvoice as a kotlinx.serialization data class, whose JSON
 * keys are the snake_case names fixed by @SerialName.
 */
package com.welbelio.lss.universal.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetails(

    @Contextual
    @SerialName("invoice")
    val invoice: CargoInvoice,

    @SerialName("receipt_amount")
    val receiptAmount:Double,

    @SerialName("receipt_processing_number")
    val receiptProcessingNumber: String,

    @SerialName("payment_type")
    val paymentType: String,

    @SerialName("payment_status")
    val paymentStatus: String,

    @SerialName("payment_time")
    @Contextual
    val paymentTime: OffsetDateTime,

    @SerialName("receipt_qr")
    val receiptQr: String? = null,

    @SerialName("payment_status_detail")
    val paymentStatusDetail: String? = null,

    @SerialName("payment_approval_code")
    val paymentApprovalCode: String? = null,

    @SerialName("payment_external_id")
    val paymentExternalId: String? = null
)
