/*
 * Serializable result of a token check, carrying a validity flag and the roles it grants.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Roles are encoded through a contextual serializer resolved from the format's serializers module.
 */
@Serializable
data class TokenValidationResult(
    @SerialName("valid")
    val valid: Boolean,
    @SerialName("roles")
    val roles: Set<@Contextual UserRole>
)
