package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON decode as null.
 */
@Serializable
data class SpecialistAppearanceSettings(
    /* Логотип в мини приложении специалиста */
    val logo: String? = null,

    /* URL к пользовательскому серверу тайлов */
    @SerialName("maps_url")
    val mapsUrl: String? = null,

    @SerialName("primary_color")
    val primaryColor: String? = null
)
