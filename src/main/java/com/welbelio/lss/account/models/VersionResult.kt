/*
 * Holds a serialized version with integer major and minor numbers and a build kept as text.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionResult(
    @SerialName("major")
    val major: Int,
    @SerialName("minor")
    val minor: Int,
    @SerialName("build")
    val build: String
)
