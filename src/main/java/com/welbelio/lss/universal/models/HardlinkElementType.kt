/*
 * Lists the kinds of entity that a link element can name. Each kind prints and serializes as its
 * value, and companion helpers convert to and from untyped data.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тип связываемой сущности
 *
 */
@Serializable
enum class HardlinkElementType(val value: String) {

    @SerialName("ORDER")
    ORDER(
        value = "ORDER"
    ),

    @SerialName("PERFORMER_SHIFT")
    PERFORMER_SHIFT(
        value = "PERFORMER_SHIFT"
    ),

    @SerialName("TRANSPORT_SHIFT")
    TRANSPORT_SHIFT(
        value = "TRANSPORT_SHIFT"
    );

    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not one of these constants, null included, yields null.
         */
        fun encode(data: Any?): String? = if (data !is HardlinkElementType) null else data.toString()

        fun decode(data: Any?): HardlinkElementType? = data?.let {
            val normalizedData = data.toString().lowercase()
            values().find {
                // The text match ignores case, so "order" yields ORDER; input that matches nothing
                // yields null.
                data == it || normalizedData == it.toString().lowercase()
            }
        }
    }
}
