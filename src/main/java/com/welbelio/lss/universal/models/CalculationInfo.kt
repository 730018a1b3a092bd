/*
 * Holds a calculation's status, result version, optional message and the time spent in each stage,
 * serialized under snake_case keys; each stage time is a string that defaults to the ISO-8601 zero
 * duration PT0S when absent.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status is marked contextual, so the serializer format must have a CalculationStatus serializer
 * registered in its module.
 */
@Serializable
data class CalculationInfo(

    @SerialName("status")
    @Contextual
    val status: CalculationStatus,

    @SerialName("result_version")
    val resultVersion: Int,

    @SerialName("preparing_time")
    val preparingTime: String = "PT0S",

    @SerialName("business_validation_time")
    val businessValidationTime: String = "PT0S",

    @SerialName("math_validation_time")
    val mathValidationTime: String = "PT0S",

    @SerialName("waiting_time")
    val waitingTime: String = "PT0S",

    @SerialName("calculation_time")
    val calculationTime: String = "PT0S",

    @SerialName("message")
    val message: String? = null,

    @SerialName("postprocessing_time")
    val postprocessingTime: String = "PT0S",
)
