package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An omitted transport_restrictions key decodes as an empty set, and duplicate entries collapse.
 */
@Serializable
data class LocationCompatibilities(


    /**
     * Транспортные ограничения для данного объекта.
     * Список ТС или профилей, которым запрещено направляться к нему.
     */
    @SerialName("transport_restrictions")
    val transportRestrictions: Set<String> = emptySet()
)
