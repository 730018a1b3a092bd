package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Operation with boxes in load
 *
 * @param boxKey Box index
 * @param cargoKey Loaded/unloaded box type identifier
 * @param cargoActionType Action performed on the box
 */
@Serializable
data class CargoAction(@SerialName(value = "box_key") val boxKey: String,
                       @SerialName(value = "cargo_key") val cargoKey: String,
                       @SerialName(value = "cargo_action_type") @Contextual val cargoActionType: CargoActionType) {

}
