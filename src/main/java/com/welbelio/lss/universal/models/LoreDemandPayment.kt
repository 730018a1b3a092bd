/*
 * Serializable order and demand keys plus payment details, with snake_case names on the wire.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreDemandPayment(
    @SerialName("order_key") val orderKey: String,
    @SerialName("demand_key") val demandKey: String,
    @SerialName("payment_details") @Contextual val paymentDetails: PaymentDetails,
)
