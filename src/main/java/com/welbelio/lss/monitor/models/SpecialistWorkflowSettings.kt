/*
 * Holds timing and batch-size settings, decoded by kotlinx.serialization from snake_case keys,
 * with each default used when its key is absent.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except the send limit is in seconds; the fact TTL default of 432000 seconds is five
 * days.
 */
@Serializable
data class SpecialistWorkflowSettings(
    @SerialName("facts_send_period_seconds")
    val factsSendPeriodSeconds: Int = 180,
    @SerialName("facts_send_limit")
    val factsSendLimit: Int = 50,
    @SerialName("facts_ttl_seconds")
    val factsTtlSeconds: Int = 432000,
    @SerialName("trips_reload_period_seconds")
    val tripsReloadPeriodSeconds: Int = 300,
    @SerialName("settings_reload_period_seconds")
    val settingsReloadPeriodSeconds: Int = 3000,
    @SerialName("geolocation_interval_seconds")
    val geolocationIntervalSeconds: Int = 60
)
