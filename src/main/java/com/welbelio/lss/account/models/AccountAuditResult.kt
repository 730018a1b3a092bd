package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Результат аудита аккаунта.
 */
@Serializable
data class AccountAuditResult(
    /** Список действий по аудиту */
    @SerialName("actions")
    val actions: List<@Contextual AuditAction>,

    /** Счётчики аудита */
    @SerialName("counters")
    @Contextual
    val counters: AuditCounters
)
