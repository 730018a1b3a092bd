package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Action to load/unload a box
 *
 */
@Serializable
enum class CargoActionType(val value: kotlin.String) {

    /**
     * The serialized name equals value, so encode and toString agree with the serializer.
     */
    @SerialName(value = "ADD")
    ADD("ADD"),
    @SerialName(value = "REMOVE")
    REMOVE("REMOVE");

    /**
     * Returns [value].
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Returns the string value of [data] if it is a [CargoActionType], null otherwise.
         */
        public fun encode(data: kotlin.Any?): kotlin.String? = if (data is CargoActionType) "$data" else null

        /**
         * Returns a valid [CargoActionType] for [data], null otherwise.
         */
        @OptIn(ExperimentalStdlibApi::class)
        public fun decode(data: kotlin.Any?): CargoActionType? = data?.let {
            // Both sides are lowercased, so "add", "Add" and "ADD" all decode to ADD.
            val normalizedData = it.toString().lowercase()
            // A CargoActionType passed in matches itself, and unmatched input gives null.
            values().firstOrNull { value ->
                it == value || normalizedData == value.toString().lowercase()
            }
        }
    }
}
