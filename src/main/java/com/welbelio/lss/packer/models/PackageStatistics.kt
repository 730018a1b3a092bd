package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackageStatistics(
    @SerialName("package_key")
    val packageKey: String,

    /**
     * This parameter is used to indicate the type of the package
     */
    @SerialName("package_type") @Contextual val packageType: PackageType,

    /**
     * количество упаковки которых лежат в контейнерах
     */
    @SerialName("count")
    val count: Int,

    /**
     * максимальная вместимость контейнера
     */
    @SerialName("max_container_mass") 
    val maxContainerMass: Double,

    /**
     * максимальный объем контейнера
     */
    @SerialName("max_container_volume") 
    val maxContainerVolume: Double,

    /**
     * общий "коэффициент загруженности упаковки" учитывая все контейнеры, в которые упакована упаковка.
     */
    @SerialName("utilization_by_mass") 
    val utilizationByMass: Double,

    /**
     * общий "коэффициент внутренней загрузки упаковки" учитывая все контейнеры, в которые упакована упаковка.
     */
    @SerialName("utilization_by_volume")
    val utilizationByVolume: Double,
)
