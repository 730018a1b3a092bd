/*
 * Pairs overall and filter-level audit counter details for serialization.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AuditCounters(
    @SerialName("overall")
    @Contextual
    val overall: AuditCountersDetail,

    @SerialName("filter")
    @Contextual
    val filter: AuditCountersDetail,
)
