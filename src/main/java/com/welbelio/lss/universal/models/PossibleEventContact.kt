/*
 * Holds one recipient's contact details as a serializable data class whose properties map to
 * snake_case JSON keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, name and phone must be present, while organization and comment may be missing and
 * then default to null.
 */
@Serializable
data class PossibleEventContact(
    @SerialName("recipient_name")
    val recipientName: String,
    @SerialName("recipient_phone")
    val recipientPhone: String,
    @SerialName("recipient_organization")
    val recipientOrganization: String? = null,
    @SerialName("comment")
    val comment: String? = null
)
