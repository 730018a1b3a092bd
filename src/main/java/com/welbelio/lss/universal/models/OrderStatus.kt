package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Статусы выполнения заказа
 *
 * FREE             Заказ ещё не обрабатывался, не проверен на корректность.
 * PLANNED          Заказ создан, обработан и успешно размещён в рейсе.
 * EXECUTING        Рейс, в который включен заказ, начал выполняться в соответствии с планом. Исправление плана не ожидается.
 * POSTPONED        Реализация заказа отложена, не назначена в рейс.
 * FINISHED         Работа по заказу было произведена.
 * CANCELED         Заказ отменен, работа с ним не ведется.
 */
@Serializable
enum class OrderStatus(val value: String) {
    @SerialName("FREE")
    FREE("FREE"),
    @SerialName("PLANNED")
    PLANNED("PLANNED"),
    @SerialName("EXECUTING")
    EXECUTING("EXECUTING"),
    @SerialName("POSTPONED")
    POSTPONED("POSTPONED"),
    @SerialName("FINISHED")
    FINISHED("FINISHED"),
    @SerialName("CANCELED")
    CANCELED("CANCELED");

    companion object {
        fun encode(data: Any?): String? {
            // Any input that is not an OrderStatus, including null, encodes to null.
            return if (data is OrderStatus) data.toString() else null
        }

        fun decode(data: Any?): OrderStatus? {
            if (data != null) {
                // Matching ignores case, so "planned" and "Planned" both decode to PLANNED;
                // unmatched or null input yields null rather than throwing.
                val normalizedData = data.toString().lowercase()
                return values()
                    .firstOrNull { (it === data) || (it.toString().lowercase() == normalizedData) }
            }
            return null
        }
    }

    /**
     * Returning value makes encode produce the same text as the SerialName; keep the two equal
     * when adding or renaming constants.
     */
    override fun toString(): String {
        return value
    }
}
