/*
 * Lists the three package types, each serialized and printed as its own value; the companion turns
 * any object into a type name or back, ignoring case on decode and giving null for null or
 * unmatched input.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This parameter is used to indicate the type of the package
 */
@Serializable
enum class PackageType(val value: String) {
    @SerialName("SLOT") SLOT("SLOT"),
    @SerialName("PALLET") PALLET("PALLET"),
    @SerialName("MIXBOX") MIXBOX("MIXBOX");

    override fun toString(): String = value
    
    companion object {
        fun encode(data: Any?): String? = if (data is PackageType) "$data" else null
        fun decode(data: Any?): PackageType? {
            if (data == null) {
                return null
            }
            val dataString = data.toString().lowercase()
            // Either the same enum instance or equal lowercased text matches, so "pallet" and
            // "Pallet" both give PALLET.
            return entries.find { data == it || it.toString().lowercase() == dataString }
        }
    }
}
