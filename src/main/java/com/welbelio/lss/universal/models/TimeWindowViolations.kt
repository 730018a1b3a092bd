/*
 * Pairs a before and an after violation detail; @Contextual makes each field look up its
 * serializer in the format's serializers module at runtime.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TimeWindowViolations(
    @Contextual
    val before: TimeWindowViolationDetail,
    @Contextual
    val after: TimeWindowViolationDetail
)
