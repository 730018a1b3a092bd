/*
 * Enumerates the supported services, each serialized under a name equal to its value. The
 * companion converts between constants and strings: encode passes only enum values through, and
 * decode matches case-insensitively, returning null for null or unknown input.
 */
package com.welbelio.lss.account.models

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Список поддерживаемых сервисов.
 */
@Serializable
enum class Service(
    val value: String
) {
    /**
     * Универсальный сервис.
     */
    @SerialName("UNIVERSAL")
    UNIVERSAL("UNIVERSAL"),

    /**
     * Сервис маршрутизации.
     */
    @SerialName("ROUTING")
    ROUTING("ROUTING"),

    /**
     * Сервис аккаунтов.
     */
    @SerialName("ACCOUNT")
    ACCOUNT("ACCOUNT"),

    @SerialName("ADMIN")
    ADMIN("ADMIN"),

    @SerialName("STUDIO")
    STUDIO("STUDIO"),

    /**
     * Сервис мониторинга
     */
    @SerialName("MONITOR")
    MONITOR("MONITOR"),

    /**
     * Сервис упаковки
     */
    @SerialName("PACKER")
    PACKER("PACKER"),

    @SerialName("AGRO")
    AGRO("AGRO"),

    /**
     * Сервис реестров
     */
    @SerialName("REGISTRY")
    REGISTRY("REGISTRY"),

    /**
     * Сервис поддержки
     */
    @SerialName("SUPPORT")
    SUPPORT("SUPPORT");

    /**
     * decode compares the lowercased forms of this value, so each value must stay unique when case
     * is ignored.
     */
    override fun toString(): String =
        value

    /**
     * Методы преобразования значения в строку и обратно без учёта регистра.
     */
    companion object {
        fun encode(data: Any?): String? =
            if (data is Service) data.toString() else null

        fun decode(data: Any?): Service? =
            if (data != null) {
                val normalizedData = data.toString().lowercase(Locale.ROOT)
                // A Service passed in directly matches by equality. Otherwise, for example,
                // "Routing" lowercases to "routing" and yields ROUTING, while "route" yields null.
                values().firstOrNull { data == it || normalizedData == it.toString().lowercase(Locale.ROOT) }
            } else {
                null
            }
    }
}
