/*
 * Describes one operation target as a serializable record with date, target key and type, crop,
 * humidity, mass, an optional detail key and attributes, stored under snake_case field names.
 */
package com.welbelio.lss.agro.models

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Date, target type and crop type are contextual, so the serializer module in use must supply
 * serializers for them. The detail key and attributes have defaults, so input may leave them out.
 */
@Serializable
data class OperationTarget(
    @SerialName("date")
    @Contextual
    val date: LocalDate,
    @SerialName("target_key")
    val targetKey: String,
    @SerialName("target_type")
    @Contextual
    val targetType: ObjectType,
    @SerialName("crop_type")
    @Contextual
    val cropType: CropType,
    @SerialName("humidity")
    val humidity: Int,
    @SerialName("mass")
    val mass: Double,
    @SerialName("target_detail_key")
    val targetDetailKey: String? = null,
    @SerialName("attributes")
    val attributes: Set<Attribute> = emptySet(),
)
