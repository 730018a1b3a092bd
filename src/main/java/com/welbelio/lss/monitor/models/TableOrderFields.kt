/*
 * Describes one order or demand row as a kotlinx.serialization model whose property names map to
 * snake_case JSON keys. Every property has a default, so a JSON object that lacks a key still
 * decodes, and the state fields start as unplanned and free. Properties marked contextual take
 * their serializer from the format's SerializersModule at runtime.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With Json, a missing key takes the default shown here, and, unless encodeDefaults is turned on,
 * a value equal to its default is left out on encoding. The text fields tripName, name and
 * attributes are non-null and start empty, while the other text fields start as null.
 */
@Serializable
data class TableOrderFields(

    @SerialName("essence_type")
    val essenceType: EssenceType = EssenceType.ORDER,
    @SerialName("essence_key")
    val essenceKey: String? = null,
    @SerialName("enabled")
    val enabled: Boolean = true,
    @SerialName("pristine")
    val pristine: Boolean = true,
    @SerialName("state")
    @Contextual
    val state: BasicState = BasicState.UNPLANNED,

    @SerialName("type")
    val type: String? = null,
    @SerialName("hard_time_window")
    @Contextual
    val hardTimeWindow: TimeWindow? = null,
    @SerialName("soft_time_window")
    @Contextual
    val softTimeWindow: TimeWindow? = null,
    @SerialName("general_drop_time_window")
    @Contextual
    val generalDropTimeWindow: TimeWindow? = null,
    @SerialName("general_pickup_time_window")
    @Contextual
    val generalPickupTimeWindow: TimeWindow? = null,
    @SerialName("general_work_time_window")
    @Contextual
    val generalWorkTimeWindow: TimeWindow? = null,
    @SerialName("reward")
    val reward: Double = 0.0,
    @SerialName("mass")
    val mass: Double = 0.0,
    @SerialName("volume")
    val volume: Double = 0.0,
    @SerialName("capacity_a")
    val capacityA: Double = 0.0,
    @SerialName("capacity_b")
    val capacityB: Double = 0.0,
    @SerialName("capacity_c")
    val capacityC: Double = 0.0,
    @SerialName("order_features")
    val orderFeatures: String? = null,
    @SerialName("order_restrictions")
    val orderRestrictions: String? = null,
    @SerialName("performer_restrictions")
    val performerRestrictions: String? = null,
    @SerialName("performer_blacklist")
    val performerBlacklist: String? = null,
    @SerialName("width")
    val width: Double = 0.0,
    @SerialName("height")
    val height: Double = 0.0,
    @SerialName("length")
    val length: Double = 0.0,
    @SerialName("rotation")
    val rotation: String? = null,
    @SerialName("box_restrictions")
    val boxRestrictions: String? = null,
    @SerialName("cargo_features")
    val cargoFeatures: String? = null,
    @SerialName("cargo_restrictions")
    val cargoRestrictions: String? = null,
    @SerialName("demands_count")
    val demandsCount: Int = 0,
    @SerialName("cargos_count")
    val cargosCount: Int = 0,
    // если ордер уже получил план
    @SerialName("trip_key")
    val tripKey: String? = null,
    @SerialName("trip_name")
    val tripName: String = "",
    @SerialName("name")
    val name: String = "",
    @SerialName("warnings")
    val warnings: String? = null,
    @SerialName("attributes")
    val attributes: String = "",
    @SerialName("customfields")
    @Contextual
    val customfields: TableCustomfields = TableCustomfields(),
    @SerialName("order_status")
    @Contextual
    val orderStatus: OrderStatus = OrderStatus.FREE,
) {
    // The serialized form of each constant is its SerialName string, not the value property. Here
    // the two are equal, so a change to one must be made to the other as well.
    @Serializable
    enum class EssenceType(val value: String) {
        /**
         * Used as the default essenceType.
         */
        @SerialName("ORDER")
        ORDER("ORDER"),

        /**
         * Any essence_type string other than these two fails to decode.
         */
        @SerialName("DEMAND")
        DEMAND("DEMAND"),
    }
}
