/*
 * Describes a user account as a kotlinx-serializable value: only username, companyKey and roles
 * are required, and every other field takes its default when absent from input.
 */
package com.welbelio.lss.account.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual dates, roles and attributes need serializers registered in the format's
 * SerializersModule, or encoding and decoding fail at runtime.
 */
@Serializable
data class User(
    val username: String,

    @SerialName("company_key")
    val companyKey: String,
    val roles: Set<@Contextual UserRole>,

    val password: String? = null,

    val specification: String? = null,

    val email: String? = null,
    val phone: String? = null,
    val enabled: Boolean = true,
    val timezone: Int = 0,

    @SerialName("edit_date") @Contextual
    val editDate: OffsetDateTime? = null,

    @SerialName("creation_date") @Contextual
    val creationDate: OffsetDateTime? = null,

    val attributes: Set<@Contextual Attribute> = emptySet(),
)
