/*
 * Carries one pack request's products, packages, settings and dataset name as a single
 * serializable value.
 */
package com.welbelio.lss.packer.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contextual fields need serializers registered at runtime; pack_settings and dataset_name may be
 * left out of the input and then take their defaults.
 */
@Serializable
data class PackTask(
    @SerialName("products")
    val products: Set<@Contextual Product>,
    @SerialName("packages")
    val packages: Set<@Contextual Package>,
    @SerialName("pack_settings")
    @Contextual
    val packSettings: PackSettings = PackSettings(),
    @SerialName("dataset_name")
    val datasetName: String = ""
)
