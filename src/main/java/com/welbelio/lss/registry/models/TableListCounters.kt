/*
 * Pairs an "overall" and a "filter" counter detail, nested under the "counters" key of
 * TableConfigurationList.
 */
package com.welbelio.lss.registry.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableListCounters (

    @Contextual
    @SerialName("overall")
    val overall : TableListCountersDetail,

    @Contextual
    @SerialName("filter")
    val filter : TableListCountersDetail

)
