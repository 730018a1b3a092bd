/*
 * Groups per-service statistics under one date. The LocalDate is marked contextual, so its
 * serializer must come from the runtime serializers module.
 */
package com.welbelio.lss.account.models

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DateStatistics(
    @SerialName("date") @Contextual val date: LocalDate,
    @SerialName("services") val services: List<@Contextual ServiceStatistics>,
)
