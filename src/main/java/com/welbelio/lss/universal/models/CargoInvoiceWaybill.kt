package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON decode without error. Status is
 * contextual, so its serializer must be registered in the SerializersModule.
 */
@Serializable
public data class CargoInvoiceWaybill(

    @SerialName(value = "status")
    @Contextual
    val status: CargoInvoiceWaybillStatus? = null,

    // Ключ экземпляра документации если требуется подписание из средства оперативной автоматизации
    @SerialName(value = "transportation_external_key")
    val transportationExternalKey: kotlin.String? = null,

    // Ключ документации, если требуется подписание QR-кодом
    @SerialName(value = "transportation_qr_key")
    val transportationQrKey: kotlin.String? = null,

    // Ключ экземпляра документации если требуется отправка через веб-версию
    @SerialName(value = "transportation_file_key")
    val transportationFileKey: kotlin.String? = null,
)
