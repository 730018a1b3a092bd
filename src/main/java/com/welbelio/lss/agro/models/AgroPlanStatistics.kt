/*
 * Carries a plan's summary figures as an immutable value that kotlinx.serialization maps to
 * snake_case keys: counts of days, crops, fields and facilities, total distance and cost, and
 * per-category counts of what stayed unplanned.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the fourteen keys is absent; total
 * distance must be a whole number, while total cost may hold fractions.
 */
@Serializable
data class AgroPlanStatistics(
    @SerialName("days_count") val daysCount: Int,
    @SerialName("crops_count") val cropsCount: Int,
    @SerialName("fields_count") val fieldsCount: Int,
    @SerialName("fields_part_count") val fieldsPartCount: Int,
    @SerialName("elevators_count") val elevatorsCount: Int,
    @SerialName("factory_count") val factoryCount: Int,
    @SerialName("markets_count") val marketsCount: Int,
    @SerialName("total_distance") val totalDistance: Int,
    @SerialName("total_cost") val totalCost: Double,
    @SerialName("unplanned_crops_count") val unplannedCropsCount: Int,
    @SerialName("unplanned_fields_count") val unplannedFieldsCount: Int,
    @SerialName("unplanned_elevators_count") val unplannedElevatorsCount: Int,
    @SerialName("unplanned_factories_count") val unplannedFactoriesCount: Int,
    @SerialName("unplanned_markets_count") val unplannedMarketsCount: Int
)
