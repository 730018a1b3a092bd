/*
 * Bundles trip, geo, calculation and extension settings into one serializable plan configuration;
 * a missing key decodes to that settings type's default instance.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanSettings(
    @Contextual @SerialName("trips_settings") val tripsSettings: TripsSettings = TripsSettings(),
    @Contextual @SerialName("geo_settings") val geoSettings: GeoSettings = GeoSettings(),
    @Contextual @SerialName("calculation_settings") val calculationSettings: CalculationSettings = CalculationSettings(),
    @Contextual @SerialName("extension_settings") val extensionSettings: ExtensionSettings = ExtensionSettings()
)
