/*
 * Defines the packer warning kinds, each serialized under its own string value, with helpers that
 * convert loose values to and from them.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PackerEntityWarningType(val value: String) {
    @SerialName(value = "INVALID_PALLET_SLOT_FIT")
    INVALID_PALLET_SLOT_FIT(value = "INVALID_PALLET_SLOT_FIT"),

    @SerialName(value = "INVALID_MIXBOX_PALLET_FIT")
    INVALID_MIXBOX_PALLET_FIT(value = "INVALID_MIXBOX_PALLET_FIT"),

    @SerialName(value = "INVALID_PRODUCT_PACKAGE_FIT")
    INVALID_PRODUCT_PACKAGE_FIT(value = "INVALID_PRODUCT_PACKAGE_FIT"),

    @SerialName(value = "INVALID_PRODUCT_COMPATIBILITY")
    INVALID_PRODUCT_COMPATIBILITY(value = "INVALID_PRODUCT_COMPATIBILITY");

    /**
     * Returns the stored value, which encode emits and decode compares against.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Any input that is not this enum, such as a plain string, yields null.
         */
        fun encode(data: Any?): String? = if (data is PackerEntityWarningType) data.toString() else null

        /**
         * Matches on the lowercased toString, so "invalid_pallet_slot_fit" decodes to
         * INVALID_PALLET_SLOT_FIT; null or unmatched input gives null.
         */
        fun decode(data: Any?): PackerEntityWarningType? {
            data ?: return null

            val normalizedData = data.toString().lowercase()

            return values().firstOrNull { value ->
                data === value || normalizedData == value.toString().lowercase()
            }
        }
    }
}
