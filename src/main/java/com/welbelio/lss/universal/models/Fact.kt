/*
 * Holds one fact about a trip as an immutable record that kotlinx.serialization reads and writes
 * under the snake_case names set by SerialName.
 */
package com.welbelio.lss.universal.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs key, type, creation_date and trip_key, while every other field takes its default
 * when absent, so status becomes NEW and attributes an empty set. Each Contextual type,
 * OffsetDateTime included, gets its serializer from the module given to the format, so a missing
 * registration fails at runtime.
 */
@Serializable
data class Fact(
    /**
     * Идентификатор факта.
     */
    @SerialName("key")
    val key: String,

    /**
     * Тип факта.
     */
    @SerialName("type")
    @Contextual
    val type: FactType,

    /**
     * Время возникновения факта.
     */
    @SerialName("creation_date")
    @Contextual
    val creationDate: OffsetDateTime,

    @SerialName("status")
    @Contextual
    val status: FactStatus = FactStatus.NEW,

    /**
     * Идентификатор рейса.
     */
    @SerialName("trip_key")
    val tripKey: String,

    /**
     * Время получения сведений.
     */
    @SerialName("reception_date")
    @Contextual
    val receptionDate: OffsetDateTime? = null,

    @SerialName("execution_date")
    @Contextual
    val executionDate: OffsetDateTime? = null,

    @SerialName("status_error")
    @Contextual
    val statusError: FactStatusError? = null,

    /**
     * Причина статуса ТМС.
     */
    @SerialName("status_detail")
    val statusDetail: String? = null,

    @SerialName("lore")
    @Contextual
    val lore: FactLore? = null,

    /**
     * Доступные для факта атрибуты.
     */
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = emptySet()
)
