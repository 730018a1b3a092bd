package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Элемент матрицы перемещений: ключи источника и назначения, расстояние и стоимость на один транспорт.
 */
@Serializable
data class MovementMatrixElement(
    @SerialName("source_key") val sourceKey: String,
    @SerialName("destination_key") val destinationKey: String,
    @SerialName("distance") val distance: Int,
    @SerialName("cost_per_transport") val costPerTransport: Int = 0
)
