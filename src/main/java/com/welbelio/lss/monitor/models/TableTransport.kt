package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Расширенные данные по ТС (с тех. параметрами и пр.)
 *
 * @param fields       основные поля, соответчтвующие TableTransportFields
 * @param elements     массив с произвольным набором доп.полей
 */
@Serializable
data class TableTransport(
    @SerialName("fields") @Contextual val fields: TableTransportFields,
    @SerialName("elements") val elements: List<@Contextual TableTransportFields>,
)
