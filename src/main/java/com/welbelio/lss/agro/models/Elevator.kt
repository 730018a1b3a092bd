/*
 * Holds one elevator's key, its gate and its sets of dryers, storages, silos and attributes as a
 * serializable record.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Elevator(
    @SerialName("key")
    val key: String,
    @SerialName("gate")
    @Contextual
    val gate: Gate,
    @SerialName("dryers")
    val dryers: Set<@Contextual Dryer> = emptySet(),
    @SerialName("storages")
    val storages: Set<@Contextual Storage> = emptySet(),
    @SerialName("silos")
    val silos: Set<@Contextual Silo> = emptySet(),
    @SerialName("attributes")
    val attributes: Set<@Contextual Attribute> = emptySet()
)
