package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Фильтры обновлений для подписки на фильтрованные перформера в таблице
 *
 *
 */
@Serializable
data class TablePerformerFilterList (

    
    
    @SerialName("filters")
    val filters: List<@Contextual TablePerformerFilter> = emptyList()

)
