package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Данные для таблицы исполнителей
 * */
@Serializable
data class TablePerformer(
    @SerialName("fields")
    @Contextual
    val fields: TablePerformerFields,
    @SerialName("elements")
    val elements: List<@Contextual TablePerformerFields>
)
