package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text in each language; an absent language decodes as empty.
 */
@Serializable
data class Translations(
    @SerialName("ru") val ru: String = "",
    @SerialName("en") val en: String = ""
)
