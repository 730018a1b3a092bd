package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both fields are required; their serializers must be registered in the SerializersModule context.
 */
@Serializable
data class LocationCargosLimit(

    /**
     * Грузоподъемность объекта
     */
    @Contextual val capacity: CapacityLimit,

    /**
     * Штраф за выход за условия грузоподъемности
     */
    @Contextual val penalty: CapacityCost,

)
