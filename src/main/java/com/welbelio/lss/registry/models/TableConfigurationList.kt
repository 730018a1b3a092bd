/*
 * Maps a JSON object with "essences" and "counters" keys onto a list of table configurations plus
 * their counters.
 */
package com.welbelio.lss.registry.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableConfigurationList (

    @SerialName("essences")
    val essences : List<@Contextual TableConfiguration>,

    @Contextual
    @SerialName("counters")
    val counters : TableListCounters

)
