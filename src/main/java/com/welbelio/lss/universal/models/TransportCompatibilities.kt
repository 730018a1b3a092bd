package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode as empty sets and duplicates collapse; decoding FeatureLifetime fails
 * unless the format's serializers module registers a contextual serializer for it.
 */
@Serializable
data class TransportCompatibilities(
    /**
     *  Необходимые транспортные особенности
     */
    @SerialName("transport_features")
    val transportFeatures: Set<String> = emptySet(),

    /**
     * Периоды транспортных особенностей которые необходимо применить в соответствующие дни
     */
    @SerialName("transport_features_lifetimes")
    val transportFeaturesLifetimes: Set<@Contextual FeatureLifetime> = emptySet(),

    /**
     *  Запрещенные особенности исполнителей
     */
    @SerialName("performer_restrictions")
    val performerRestrictions: Set<String> = emptySet()
)
