/*
 * Serializable pairing of a demand key with an extra duration, stored as an ISO-8601 duration
 * string that defaults to zero seconds.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DemandExtraDuration(

    @SerialName("demand_key")
    val demandKey: String,

    //PnYnMnDTnHnMnS
    @SerialName("additional_duration")
    val additionalDuration: String = "PT0S",

)
