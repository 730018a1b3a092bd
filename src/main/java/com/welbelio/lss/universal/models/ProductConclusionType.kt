/*
 * Names the two outcomes a product can have. The companion converts between these values and
 * untyped input, and returns null for anything it cannot match.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProductConclusionType(val value: String) {
    @SerialName("DELIVERED")             DELIVERED            ( "DELIVERED" ),
    @SerialName("CANCELED")              CANCELED             ( "CANCELED" );

    override fun toString(): String { return value }

    companion object {
        fun encode(data: Any?): String? {
            // Input that is not this enum gives null rather than its text.
            return if(data is ProductConclusionType) data.toString() else null
        }

        fun decode(data: Any?): ProductConclusionType? {
            if(null == data) { return null }
            val lowerData = data.toString().lowercase()
            ProductConclusionType.values().forEach {
                // Accepts the enum value itself or its text in any letter case, so "canceled"
                // gives CANCELED.
                if(data == it || lowerData == it.toString().lowercase()) { return it }
            }
            return null
        }
    }
}
