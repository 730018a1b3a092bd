/*
 * Holds the username, optional password and requested lifetime for a token.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When ttl_seconds is absent, ttlSeconds defaults to 60 * 60 * 24 = 86400 seconds, one day.
 */
@Serializable
data class TokenRequest(
	val username: String,
	val password: String?,
	@SerialName("ttl_seconds")
	val ttlSeconds: Int = 60 * 60 * 24
)
