/*
 * Serializable pair of duration strings, each defaulting to the ISO-8601 zero duration PT0S.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Serializable

@Serializable
data class TableFilterDurationRange(
    val from: String = "PT0S",
    val to: String = "PT0S"
)
