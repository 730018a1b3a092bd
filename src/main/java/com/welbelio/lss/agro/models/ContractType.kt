/*
 * Lists the four contract kinds with their wire strings; toString returns that string, and both
 * encode and decode rely on it.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContractType(val value: String) {
    @SerialName("SELL_WITH_DELIVERY")
    SELL_WITH_DELIVERY("SELL_WITH_DELIVERY"),

    @SerialName("SELL")
    SELL("SELL"),

    @SerialName("BUY_WITH_DELIVERY")
    BUY_WITH_DELIVERY("BUY_WITH_DELIVERY"),

    @SerialName("BUY")
    BUY("BUY");


    companion object {
        /**
         * Returns null for anything that is not a ContractType.
         */
        fun encode(data: Any?): String? = (data as? ContractType)?.toString()

        // Matches either the same instance or the value, ignoring case.
        fun decode(data: Any?): ContractType? {
            data?.toString()?.lowercase()?.let { datastr ->
                values().forEach {
                    // The input is lowercased first, so "sell" or "Sell" both yield SELL.
                    if (data === it || datastr == it.toString().lowercase())
                        return it
                }
            }
            // Null input and unmatched strings both end here.
            return null
        }
    }

    override fun toString(): String {
        return value
    }
}
