package com.welbelio.lss.studio.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * essence_key and essence_type are required; essence_name may be absent and then decodes to null.
 */
@Serializable
public data class LinkedEssence(

    /** Идентификатор сущности в системе клиента  */
    @SerialName(value = "essence_key") val essenceKey: kotlin.String,

    /** Тип сущности  */
    @Contextual @SerialName(value = "essence_type") val essenceType: LinkedEssenceType,

    /** Имя или название сущности  */
    @SerialName(value = "essence_name") val essenceName: kotlin.String? = null,

)
