/*
 * Enumerates process types, each with a wire name equal to its stored value, and converts loose
 * input to and from them: encode accepts only entries, while decode matches any object by its
 * string form.
 */
package com.welbelio.lss.account.models

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тип процесса
 */
@Serializable
enum class ProcessType(val value: String) {
    @SerialName("NOTRACE") NOTRACE("NOTRACE"),
    @SerialName("TRACE") TRACE("TRACE"),
    @SerialName("PLAN") PLAN("PLAN"),
    @SerialName("CONVERT") CONVERT("CONVERT"),
    @SerialName("VALIDATE") VALIDATE("VALIDATE"),
    @SerialName("ROUTE") ROUTE("ROUTE"),
    @SerialName("MATRIX") MATRIX("MATRIX");

    /**
     * Returning value lets encode and decode round-trip, so ROUTE encodes to "ROUTE" and decodes
     * back to ROUTE.
     */
    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is ProcessType) data.toString() else null
        fun decode(data: Any?): ProcessType? {
            if (data == null)
                return null
            // Case-insensitive match against the entry values
            val sdata = data.toString().toLowerCase(Locale.ROOT)
            // For example, "Matrix" decodes to MATRIX, and text matching no entry gives null.
            return values().firstOrNull { data === it || sdata == it.toString().toLowerCase(Locale.ROOT) }
        }
    }
}
