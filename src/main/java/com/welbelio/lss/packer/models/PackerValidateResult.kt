/*
 * Serializable pairing of trace data with entity warnings, both using contextual serializers.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual serializers must be registered in the serializers module, or serialization throws.
 */
@Serializable
data class PackerValidateResult(
    @SerialName("tracedata")
    @Contextual
    val tracedata: Tracedata,
    @SerialName("warnings")
    val warnings : List<@Contextual PackerEntityWarning>
)
