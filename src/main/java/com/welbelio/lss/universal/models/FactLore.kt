package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Факт — сообщение об изменении.
 *
 * Структура сообщения — `<тип>: <Тип>Lore`.
 */
@Serializable
data class FactLore(
    @SerialName("geotrack_updated")
    @Contextual
    val geotrackUpdated: LoreGeotrackUpdated? = null,

    @SerialName("order_done")
    @Contextual
    val orderDone: LoreOrderDone? = null,

    @SerialName("order_canceled")
    @Contextual
    val orderCanceled: LoreOrderCanceled? = null,

    @SerialName("order_postponed")
    @Contextual
    val orderPostponed: LoreOrderPostponed? = null,

    @SerialName("demand_start")
    @Contextual
    val demandStart: LoreDemandStart? = null,

    @SerialName("demand_done")
    @Contextual
    val demandDone: LoreDemandDone? = null,

    @SerialName("demand_canceled")
    @Contextual
    val demandCanceled: LoreDemandCanceled? = null,

    @SerialName("demand_payment")
    @Contextual
    val demandPayment: LoreDemandPayment? = null,

    /** Приходит под ключом `demand_precedence`, но несёт [LoreTripPrecedenceChanged]. */
    @SerialName("demand_precedence")
    @Contextual
    val demandPrecedence: LoreTripPrecedenceChanged? = null,

    @SerialName("job_done")
    @Contextual
    val jobDone: LoreJobDone? = null,

    @SerialName("waybill_updated")
    @Contextual
    val waybillUpdated: LoreWaybillUpdated? = null,

    @SerialName("waybill_signed")
    @Contextual
    val waybillSigned: LoreWaybillSigned? = null,

    @SerialName("trip_rejected")
    @Contextual
    val tripRejected: LoreTripRejected? = null,

    @SerialName("location_checkin")
    @Contextual
    val locationCheckin: LoreLocationCheckin? = null,

    @SerialName("location_checkout")
    @Contextual
    val locationCheckout: LoreLocationCheckout? = null
)
