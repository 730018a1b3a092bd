package com.welbelio.lss.routing.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property tracedata информация о расчёте
 * @property matrix все посчитанные данные
 */
@Serializable
data class MatrixResult(
    @SerialName(value = "tracedata")
    @Contextual
    val tracedata: Tracedata,
    @SerialName(value = "matrix")
    @Contextual
    val matrix: RoutingMatrix
)
