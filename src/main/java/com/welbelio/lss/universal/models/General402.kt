package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * General 402 response.
 *
 * @property message optional message
 * @property tracedata traceability context
 */
@Serializable
data class General402(
    @Contextual
    val tracedata: Tracedata,
    val message: String? = null,
)
