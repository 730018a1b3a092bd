/*
 * Holds the violating demand keys, serialized under the name demand_keys, plus a count that is
 * stored separately from the set's size.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeWindowViolationDetail(
    @SerialName("demand_keys")
    val demandKeys: Set<String>,
    val count: Int
)
