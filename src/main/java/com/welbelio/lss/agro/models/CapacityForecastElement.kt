/*
 * Holds one capacity value for a date window, whose serializer must be registered contextually in
 * the format's module.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapacityForecastElement(

    @SerialName("date_window")
    @Contextual
    val dateWindow: DateWindow,

    @SerialName("capacity")
    val capacity: Int

)
