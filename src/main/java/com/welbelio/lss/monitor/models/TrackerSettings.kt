/*
 * Holds a tracker's display settings, mapping snake_case JSON keys to properties; omitted keys
 * fall back to null, zero or empty sets.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both sets use contextual serializers, so the Json instance must register serializers for both
 * element types; equal entries collapse into one.
 */
@Serializable
data class TrackerSettings(
    @SerialName("primary_color")
    val primaryColor: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("font_color")
    val fontColor: String? = null,
    @SerialName("corner_rounding")
    val cornerRounding: Int = 0,
    @SerialName("text_weight")
    val textWeight: String? = null,
    @SerialName("header_weight")
    val headerWeight: String? = null,
    @SerialName("logo")
    val logo: String? = null,
    @SerialName("blocks")
    val blocks: Set<@Contextual TrackerBlockType> = emptySet(),
    @SerialName("translations")
    val translations: Set<@Contextual TrackerTranslation> = emptySet(),
)
