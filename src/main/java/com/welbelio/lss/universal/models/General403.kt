package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * General 403 response.
 *
 * @property message optional message
 * @property tracedata traceability context
 */
@Serializable
data class General403(
    @Contextual
    val tracedata: Tracedata,
    val message: String? = null,
)
