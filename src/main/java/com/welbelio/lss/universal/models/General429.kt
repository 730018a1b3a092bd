/*
 * Pairs a required tracedata value with an optional message for kotlinx serialization.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tracedata needs a contextual serializer registered in the SerializersModule; a missing message
 * decodes as null.
 */
@Serializable
data class General429(
    @SerialName("tracedata") @Contextual val tracedata: Tracedata,
    @SerialName("message") val message: String? = null,
)
