/*
 * Holds one crew record for kotlinx serialization, mapping snake_case keys to properties; status,
 * composition, edit date and devices use contextual serializers that the serializers module must
 * supply.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only devices has a default, so input without a devices key decodes to an empty list, while every
 * other key is required.
 */
@Serializable
data class Crew(
    @SerialName("key") val key: String,
    @SerialName("account_username") val accountUsername: String,
    @SerialName("owner_company_key") val ownerCompanyKey: String,
    @SerialName("owner_username") val ownerUsername: String,
    @SerialName("status") @Contextual val status: CrewStatus,
    @SerialName("composition") @Contextual val composition: CrewComposition,
    @SerialName("edit_date") @Contextual val editDate: OffsetDateTime,
    @SerialName("devices") val devices: List<@Contextual CrewDevice> = emptyList()
)
