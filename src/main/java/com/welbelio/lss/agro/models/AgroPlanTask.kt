/*
 * Holds the full input of an agro planning task as one serializable object; each @Contextual
 * element type is serialized through a serializer that must be registered in the Json
 * configuration's serializers module.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input may omit elevators, leftovers and dataset_name, which then default to empty. Sets merge
 * equal elements, while leftovers keep their order and duplicates.
 */
@Serializable
data class AgroPlanTask(
    @SerialName("crops")
    val crops: Set<@Contextual Crop>,
    @SerialName("fields")
    val fields: Set<@Contextual Field>,
    @SerialName("factories")
    val factories: Set<@Contextual Factory>,
    @SerialName("markets")
    val markets: Set<@Contextual Market>,
    @SerialName("movement_matrix")
    val movementMatrix: Set<@Contextual MovementMatrixElement>,
    @Contextual
    @SerialName("plan_settings")
    val planSettings: ProjectSettings,
    @SerialName("elevators")
    val elevators: Set<@Contextual Elevator> = emptySet(),
    @SerialName("leftovers")
    val leftovers: List<@Contextual Leftover> = emptyList(),
    @SerialName("dataset_name")
    val datasetName: String = "",
)
