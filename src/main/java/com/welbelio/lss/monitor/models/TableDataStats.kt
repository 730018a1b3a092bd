/*
 * Holds integer totals for seven named tables plus one boolean flag, as a single
 * kotlinx-serializable record.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property keeps its own name as the serialized key, except externalRouting, which is read
 * and written as external_routing.
 */
@Serializable
data class TableDataStats(
    val locations: Int,
    val orders: Int,
    val performers: Int,
    val transports: Int,
    val hardlinks: Int,
    val trips: Int,
    val facts: Int,
    @SerialName("external_routing")
    val externalRouting: Boolean,
)
