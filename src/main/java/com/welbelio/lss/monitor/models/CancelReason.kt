package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Причина отмены.
 * comment_needed=true → для этой причины обязателен свободный комментарий.
 */
@Serializable
data class CancelReason(
    val key: String,
    val name: String,
    val group: String,
    @SerialName("comment_needed") val commentNeeded: Boolean = false,
)
