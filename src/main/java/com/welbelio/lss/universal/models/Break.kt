package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Останов (паузы в работе, например, время на обед)
 * @property relocatingDurationSum Переходы
 * @property duration Длительность останова
 * @property operatingDurationSum Обслуживание (рабочее время)
 */
@Serializable
data class Break(
    @SerialName("relocating_duration_sum")
    val relocatingDurationSum: String = "PT0S",
    val duration: String = "PT0S",
    @SerialName("operating_duration_sum")
    val operatingDurationSum: String? = null
)
