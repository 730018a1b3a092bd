package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Тип колонки
 *
 * - НКЛ (ESSENCE_KEY) - идентификатор
 * - Отображение (ENABLED) - активность
 * - Исправность (PRISTINE) - исправность перформера
 * - Статус (STATE) - статус перформера (свободен, на заявке, недоступен)
 * - Активная смена (WORKING_TIME) - смена считается активной [начало, конец], если начало <= текущее время <= конец
 * - Рабочий день (AVAILABILITY_TIME) - рабочий день считается активным [начало, конец], если начало <= текущее время <= конец
 * - Заявка (TRIP_KEY) - идентификатор заявки, на которой находится перформер
 * - Название заявки (TRIP_NAME) - название заявки, на которой находится перформер
 * - Локации (LOCATION_KEYS) - ключи локаций, с которыми разрешено работать перформеру
 * - Особенности перформера (PERFORMER_FEATURES) - ключи особенностей перформера
 * - Ограничения по транспорту (TRANSPORT_RESTRICTIONS) - ключи ограничений по транспорту
 * - Количество заявок в смене (TRIPS_COUNT) - количество заявок в текущей смене
 * - Количество смен в текущем дне (SHIFTS_COUNT) - количество смен в текущем дне
 * - Название (NAME) - наименование перформера
 * - Предупреждения (WARNINGS) - количество предупреждений перформера
 * - Атрибуты (ATTRIBUTES) - атрибуты перформера
 * - Пользовательские поля (CUSTOMFIELDS) - пользовательские поля перформера
 */
@Serializable
enum class TablePerformerColumnType(val value: String) {
    @SerialName("ESSENCE_KEY")
    ESSENCE_KEY("ESSENCE_KEY"),
    @SerialName("ENABLED")
    ENABLED("ENABLED"),
    @SerialName("PRISTINE")
    PRISTINE("PRISTINE"),
    @SerialName("STATE")
    STATE("STATE"),
    @SerialName("WORKING_TIME")
    WORKING_TIME("WORKING_TIME"),
    @SerialName("AVAILABILITY_TIME")
    AVAILABILITY_TIME("AVAILABILITY_TIME"),
    @SerialName("TRIP_KEY")
    TRIP_KEY("TRIP_KEY"),
    @SerialName("TRIP_NAME")
    TRIP_NAME("TRIP_NAME"),
    @SerialName("LOCATION_KEYS")
    LOCATION_KEYS("LOCATION_KEYS"),
    @SerialName("PERFORMER_FEATURES")
    PERFORMER_FEATURES("PERFORMER_FEATURES"),
    @SerialName("TRANSPORT_RESTRICTIONS")
    TRANSPORT_RESTRICTIONS("TRANSPORT_RESTRICTIONS"),
    @SerialName("TRIPS_COUNT")
    TRIPS_COUNT("TRIPS_COUNT"),
    @SerialName("SHIFTS_COUNT")
    SHIFTS_COUNT("SHIFTS_COUNT"),
    @SerialName("NAME")
    NAME("NAME"),
    @SerialName("WARNINGS")
    WARNINGS("WARNINGS"),
    @SerialName("ATTRIBUTES")
    ATTRIBUTES("ATTRIBUTES"),
    @SerialName("CUSTOMFIELDS")
    CUSTOMFIELDS("CUSTOMFIELDS"),
    ;
    override fun toString(): String {
        return value
    }
    companion object {
        
        
        fun encode(data: Any?): String? {
            // Only enum instances are encoded; a plain string such as "NAME" gives null rather
            // than passing through.
            return if (data is TablePerformerColumnType) data.toString() else null
        }
        
        
        // Matches the same instance or a value equal to the input ignoring case
        fun decode(data: Any?): TablePerformerColumnType? {
            data?.let {
                // Any non-null input is compared through its toString(), so "trip_key" resolves to
                // TRIP_KEY.
                val normalizedData = it.toString().lowercase()
                // The first match in declaration order wins; the values differ even ignoring case,
                // so at most one can match, and no match gives null.
                return entries
                    .mapNotNull {
                        when {
                            data === it -> it
                            normalizedData == it.toString().lowercase() -> it
                            else -> null
                        }
                    }
                    .firstOrNull()
            }
            // Only reached for null input, which yields null instead of throwing.
            return null
        }
    }
}
