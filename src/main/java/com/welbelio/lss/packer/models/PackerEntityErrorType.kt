/*
 * Enumerates the kinds of packing error; each constant's value is the same string as its serial
 * name. The companion converts between arbitrary objects and constants. Encode yields the string
 * only for a constant, and decode accepts a constant or any object whose text matches a value
 * ignoring case. Both return null instead of throwing on input they cannot map.
 */
package com.welbelio.lss.packer.models

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PackerEntityErrorType(val value: String) {
    @SerialName("UNIQUE_IDS_VIOLATION")
    UNIQUE_IDS_VIOLATION("UNIQUE_IDS_VIOLATION"),

    @SerialName("INCONSISTENT_REFERENCE")
    INCONSISTENT_REFERENCE("INCONSISTENT_REFERENCE"),

    @SerialName("INVALID_SLOTS_COUNT")
    INVALID_SLOTS_COUNT("INVALID_SLOTS_COUNT"),

    @SerialName("INVALID_SLOT_CONTAINER")
    INVALID_SLOT_CONTAINER("INVALID_SLOT_CONTAINER"),

    @SerialName("INVALID_SLOT_BODY")
    INVALID_SLOT_BODY("INVALID_SLOT_BODY"),

    @SerialName("INVALID_PALLETS_COUNT")
    INVALID_PALLETS_COUNT("INVALID_PALLETS_COUNT"),

    @SerialName("INVALID_PALLET_CONTAINER_DIMENSIONS")
    INVALID_PALLET_CONTAINER_DIMENSIONS("INVALID_PALLET_CONTAINER_DIMENSIONS"),

    @SerialName("INVALID_PALLET_CONTAINER")
    INVALID_PALLET_CONTAINER("INVALID_PALLET_CONTAINER"),

    @SerialName("INVALID_MIXBOX_CONTAINER")
    INVALID_MIXBOX_CONTAINER("INVALID_MIXBOX_CONTAINER"),

    @SerialName("INVALID_MIXBOX_COUNT")
    INVALID_MIXBOX_COUNT("INVALID_MIXBOX_COUNT"),

    @SerialName("INVALID_PRODUCT_DIMENSIONS")
    INVALID_PRODUCT_DIMENSIONS("INVALID_PRODUCT_DIMENSIONS"),

    @SerialName("INVALID_PRODUCT_COUNT")
    INVALID_PRODUCT_COUNT("INVALID_PRODUCT_COUNT");

    /**
     * Encode and decode both go through this, so value is the text they produce and match against.
     */
    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? {
            return if (data is PackerEntityErrorType) data.toString() else null
        }

        fun decode(data: Any?): PackerEntityErrorType? {
            if (data != null) {
                // Locale.ROOT keeps case folding independent of the default locale; for example
                // "invalid_slot_body" matches INVALID_SLOT_BODY.
                val normalizedData = data.toString().lowercase(Locale.ROOT)
                for (v in values()) {
                    // A constant passed in is returned by identity; otherwise the first
                    // case-insensitive text match wins.
                    if (data === v || normalizedData == v.toString().lowercase(Locale.ROOT)) {
                        return v
                    }
                }
            }
            // Null input and text matching no constant both end here.
            return null
        }
    }
}
