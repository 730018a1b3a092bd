package com.welbelio.lss.agro.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тип операции.
 *
 * @property value значение
 */
@Serializable
enum class OperationType(val value: String) {
    @SerialName("HARVEST")
    HARVEST("HARVEST"),
    @SerialName("STORE")
    STORE("STORE"),
    @SerialName("DRY")
    DRY("DRY"),
    @SerialName("RELOCATE")
    RELOCATE("RELOCATE"),
    @SerialName("CONSUMPTION")
    CONSUMPTION("CONSUMPTION"),
    @SerialName("LOAD")
    LOAD("LOAD"),
    @SerialName("UNLOAD")
    UNLOAD("UNLOAD"),
    @SerialName("SELL")
    SELL("SELL"),
    @SerialName("BUY")
    BUY("BUY"),
    ;

    /**
     * Постпроцессинг сериализации для перечисления.
     */
    override fun toString(): String = value

    companion object {

        /**
         * Метод кодирования данных.
         *
         * @param data данные
         * @return значение в строковом виде или null
         */
        fun encode(data: Any?): String? {
            // Any other type, including a plain string, encodes to null.
            return if (data is OperationType) data.toString() else null
        }

        /**
         * Метод декодирования данных.
         *
         * @param data данные
         * @return значение в enum формате или null
         */
        fun decode(data: Any?): OperationType? {
            if (data == null) return null
            val dataStr = data.toString().lowercase()
            // Accepts the enum itself or any value whose string form matches ignoring case, so
            // "Dry" gives DRY; an unmatched value returns null instead of throwing.
            return OperationType.values().find { it === data || dataStr == it.toString().lowercase() }
        }
    }
}
