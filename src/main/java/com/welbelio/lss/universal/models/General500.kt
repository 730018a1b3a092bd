/*
 * Same shape as General429: a required tracedata plus an optional message.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without a registered contextual Tracedata serializer, encoding and decoding fail; message
 * defaults to null when absent.
 */
@Serializable
data class General500(
    @SerialName("tracedata") @Contextual val tracedata: Tracedata,
    @SerialName("message") val message: String? = null,
)
