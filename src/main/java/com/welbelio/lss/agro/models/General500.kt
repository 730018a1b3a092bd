/*
 * Maps a serialized body to required tracedata, decoded through a contextual serializer registered
 * at runtime, plus an optional message that is null when absent.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class General500(
    @SerialName("tracedata")
    @Contextual
   val tracedata: Tracedata,
    @SerialName("message")
    val message: String? = null
)
