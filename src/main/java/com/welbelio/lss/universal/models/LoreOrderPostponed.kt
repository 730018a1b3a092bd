/*
 * Maps a postponed-order payload to and from snake_case JSON keys through kotlinx.serialization.
 */
package com.welbelio.lss.universal.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OffsetDateTime needs a contextual serializer registered in the SerializersModule; a missing
 * postponed_till key decodes to null.
 */
@Serializable
data class LoreOrderPostponed(
    /**
     * Order key
     */
    @SerialName("order_key")
    val orderKey: String,

    /**
     * Comment
     */
    @SerialName("comment")
    val comment: String,

    /**
     * Postponed till
     */
    @SerialName("postponed_till")
    @Contextual
    val postponedTill: OffsetDateTime? = null

)
