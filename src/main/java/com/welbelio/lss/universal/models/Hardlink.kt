package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Связка неких сущностей.
 *
 * @property key Любая строка, может быть пустой.
 */
@Serializable
data class Hardlink(

    @SerialName("key")
    val key: String,

    @SerialName("links")
    val links: List<@Contextual HardlinkElement>,

    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = emptySet(),
)
