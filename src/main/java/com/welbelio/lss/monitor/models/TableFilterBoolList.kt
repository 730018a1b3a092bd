package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An object that contains a list of boolean filter values.
 */
@Serializable
data class TableFilterBoolList(
    /**
     * The boolean values.
     */
    @SerialName("elements")
    val elements: List<Boolean> = emptyList()
)
