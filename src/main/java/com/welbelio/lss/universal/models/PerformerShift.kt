package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Смена исполнителя, задается временем доступности, временем
 * работы и настройками
 *
 * @param key ключ смены
 * @param availabilityTime время доступности смены
 * @param workingTime время работы смены
 * @param startLocationKey ключ локации начала смены
 * @param finishLocationKey ключ локации окончания смены
 * @param maxLocations максимальное количество локаций в смене
 * @param maxStops максимальное количество остановок в смене
 * @param tariff тариф смены
 * @param workAndRestRules правила работы и отдыха
 * @param name название смены
 * @param attributes атрибуты смены
 */

@Serializable
data class PerformerShift(
    val key: String,

    @SerialName("availability_time")
    @Contextual
    val availabilityTime: TimeWindow,

    @SerialName("working_time")
    @Contextual
    val workingTime: TimeWindow,

    @SerialName("start_location_key")
    val startLocationKey: String? = null,

    @SerialName("finish_location_key")
    val finishLocationKey: String? = null,

    @SerialName("max_locations")
    val maxLocations: Int? = null,

    @SerialName("max_stops")
    val maxStops: Int? = null,

    @Contextual
    val tariff: PerformerTariff = PerformerTariff(),

    @SerialName("work_and_rest_rules")
    @Contextual
    val workAndRestRules: WorkAndRestRules? = null,

    val name: String = "",
    val attributes: Set<@Contextual Attribute> = emptySet()
)
