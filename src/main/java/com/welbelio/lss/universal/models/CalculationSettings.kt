package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request settings serialized under the snake_case JSON names. A field missing from the input
 * takes its default here, so all three limits default to "PT20M", twenty minutes, kept as unparsed
 * strings.
 */
@Serializable
data class CalculationSettings(
    /**
     * Max calculation time in ISO8601 format
     */
    @SerialName("max_calculation_time") val maxCalculationTime: String = "PT20M",
    /**
     * Max waiting time in ISO8601 format
     */
    @SerialName("max_waiting_time") val maxWaitingTime: String = "PT20M",
    /**
     * Max time to keep result in ISO8601 format
     */
    @SerialName("result_ttl") val resultTtl: String = "PT20M",
    /**
     * Timezone of the result
     */
    @SerialName("result_timezone") val resultTimezone: Int = 0,
    /**
     * Whether warnings are treated as errors
     */
    @SerialName("treat_warnings_as_errors") val treatWarningsAsErrors: Boolean = false,
    /**
     * Number of fractional digits in results
     */
    @SerialName("precision") val precision: Int = 3,
    /**
     * Preferred worker tag of solution worker
     */
    @SerialName("worker_tag") val workerTag: String? = null,
)
