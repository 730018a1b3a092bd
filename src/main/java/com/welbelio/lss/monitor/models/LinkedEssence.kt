/*
 * Describes one linked item by its key, its type and an optional name, serialized under snake_case
 * field names; the type goes through a contextual serializer.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkedEssence (

    @SerialName("essence_key")
    val essenceKey: String,

    @Contextual
    @SerialName("essence_type")
    val essenceType: LinkedEssenceType,

    @SerialName("essence_name")
    val essenceName: String? = null

)
