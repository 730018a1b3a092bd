/*
 * Holds one trip field set plus a list of element field sets, all serialized contextually.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties lack defaults, so decoding needs both keys.
 */
@Serializable
data class TableTrip(

    @SerialName("fields")
    @Contextual
    val fields: TableTripFields,

    @SerialName("elements")
    val elements: List<@Contextual TableTripFields>,
)
