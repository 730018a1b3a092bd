/*
 * Serializable model with required trace data and a message that stays null when its key is
 * missing.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tracedata needs a contextual serializer registered in the format's module.
 */
@Serializable
data class General402(
    @SerialName("tracedata")
    @Contextual
    val tracedata: Tracedata,

    @SerialName("message")
    val message: String? = null,
)
