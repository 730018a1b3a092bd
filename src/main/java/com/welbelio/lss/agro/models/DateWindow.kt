/*
 * Carries a date range that is serialized under the JSON keys from and to.
 */
package com.welbelio.lss.agro.models

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No check keeps from earlier than to.
 */
@Serializable
data class DateWindow (

    @Contextual
    @SerialName("from")
    val from: LocalDate,

    @Contextual
    @SerialName("to")
    val to: LocalDate

)
