/*
 * Pairs a username with per-date statistics, whose list elements get their serializer from the
 * serializers module at runtime.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStatistics(
    @SerialName("username")
    val username: String,
    @SerialName("dates")
    val dates: List<@Contextual DateStatistics>
)
