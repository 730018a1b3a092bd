package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Управляет сопоставлением параметров сущностей из [Inputs] и ограничений из [Constraints]
 * для расчета оптимального решения.
 */
@Serializable
public data class AdditionalAttributes(

    /**
     * Множество доп. атрибутов [LocationAtrribute] и их интерпретация.
     */
    @SerialName("location_attributes") val locationAttributes: Set<@Contextual AdditionalAttributesElement> = emptySet(),

    /**
     * Множество доп. атрибутов [OrderAtrribute] и их интерпретация.
     */
    @SerialName("order_attributes") val orderAttributes: Set<@Contextual AdditionalAttributesElement> = emptySet(),

    /**
     * Множество доп. атрибутов [PerformerAtrribute] и их интерпретация.
     */
    @SerialName("performer_attributes") val performerAttributes: Set<@Contextual AdditionalAttributesElement> = emptySet(),

    /**
     * Множество доп. атрибутов [TransportAtrribute] и их интерпретация.
     */
    @SerialName("transport_attributes") val transportAttributes: Set<@Contextual AdditionalAttributesElement> = emptySet()

)
