/*
 * Holds a performer's feature names, feature lifetimes and transport restrictions as a
 * kotlinx.serialization model with snake_case JSON keys.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PerformerCompatibilities(
    @SerialName("performer_features")
    val performerFeatures: Set<String> = setOf(),
    @SerialName("performer_features_lifetimes")
    val performerFeaturesLifetimes: Set<@Contextual FeatureLifetime> = setOf(),
    @SerialName("transport_restrictions")
    val transportRestrictions: Set<String> = setOf()
)
