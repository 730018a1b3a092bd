/*
 * Describes a specialist's business settings decoded from snake_case JSON keys; cancel reasons are
 * marked contextual, so their serializer must be registered in the Json's SerializersModule.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults below: JSON lacking location_checkin_radius decodes to 150.
 */
@Serializable
data class SpecialistBusinessSettings(
    @SerialName("payment_system")
    val paymentSystem: String = "IBOX",

    @SerialName("demand_cancel_reasons")
    val demandCancelReasons: List<@Contextual CancelReason> = emptyList(),

    @SerialName("product_cancel_reasons")
    val productCancelReasons: List<@Contextual CancelReason> = emptyList(),

    @SerialName("location_checkin_radius")
    val locationCheckinRadius: Int = 150,

    @SerialName("location_checkout_threshold")
    val locationCheckoutThreshold: Int = 10,
)
