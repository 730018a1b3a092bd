/*
 * Enum of eight waybill status codes serialized under their own names, with companion helpers that
 * turn a constant into its value string and parse input back into a constant, yielding null when
 * nothing fits.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param value the model's value expected by the server.
 */
@Serializable
enum class CargoInvoiceWaybillStatus(val value: String) {
    @SerialName("T1") T1("T1"),
    @SerialName("T2") T2("T2"),
    @SerialName("T3") T3("T3"),
    @SerialName("T4") T4("T4"),
    @SerialName("T5") T5("T5"),
    @SerialName("T6") T6("T6"),
    @SerialName("T7") T7("T7"),
    @SerialName("T8") T8("T8");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? {
            return if (data is CargoInvoiceWaybillStatus) {
                data.toString()
            } else {
                null
            }
        }

        fun decode(data: Any?): CargoInvoiceWaybillStatus? {
            if (data == null) {
                return null
            }

            val normalizedData = data.toString().lowercase()
            // Accepts either a constant itself or any object whose string form matches a value
            // ignoring case, so "t3" yields T3, while anything unmatched, such as "T9", yields
            // null.
            return CargoInvoiceWaybillStatus.values().firstOrNull { data == it || normalizedData == it.toString().lowercase() }
        }
    }
}
