package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 *
 * @param filters Список фильтров к таблице
 */
@Serializable

data class TableTripStopFilterList (

    /* Список фильтров к таблице */
    @SerialName(value = "filters")
    val filters: List<@Contextual TableTripStopFilter> = emptyList()

)
