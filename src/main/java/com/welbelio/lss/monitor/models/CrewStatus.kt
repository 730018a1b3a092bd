/*
 * Serializable crew state with an online flag and deals; absent fields decode as offline with no
 * deals.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CrewStatus(
    val online: Boolean = false,
    val deals: List<@Contextual Deal> = emptyList(),
)
