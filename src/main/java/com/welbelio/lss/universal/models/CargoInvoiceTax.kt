/*
 * Lists the VAT codes a cargo invoice can carry, each serialized under its own name string.
 * toString returns that string, encode turns an entry into it, and decode maps any value back to
 * an entry by comparing string forms without regard to case.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class CargoInvoiceTax(public val value: kotlin.String) {

    @SerialName(value = "VAT_NA") VAT_NA("VAT_NA"),

    @SerialName(value = "VAT_00") VAT_00("VAT_00"),

    @SerialName(value = "VAT_05") VAT_05("VAT_05"),

    @SerialName(value = "VAT_07") VAT_07("VAT_07"),

    @SerialName(value = "VAT_10") VAT_10("VAT_10"),

    @SerialName(value = "VAT_20") VAT_20("VAT_20"),

    @SerialName(value = "VAT_22") VAT_22("VAT_22"),

    @SerialName(value = "VAT_05_105") VAT_05_105("VAT_05_105"),

    @SerialName(value = "VAT_07_107") VAT_07_107("VAT_07_107"),

    @SerialName(value = "VAT_10_110") VAT_10_110("VAT_10_110"),

    @SerialName(value = "VAT_20_120") VAT_20_120("VAT_20_120"),

    @SerialName(value = "VAT_22_122") VAT_22_122("VAT_22_122");

    public override fun toString(): kotlin.String = value

    public companion object {
        /**
         * Anything that is not a CargoInvoiceTax, including a matching string, gives null.
         */
        public fun encode(data: Any?): kotlin.String? =
            when (data) {
                is CargoInvoiceTax -> data.toString()
                else -> null
            }

        public fun decode(data: Any?): CargoInvoiceTax? =
            data?.let {
                val normalizedData = it.toString().lowercase()
                // An entry matches itself by identity. Otherwise "vat_05_105" and "VAT_05_105"
                // both give VAT_05_105. No match, or null input, gives null.
                entries.find { candidate -> it === candidate || normalizedData == candidate.toString().lowercase() }
            }
    }
}
