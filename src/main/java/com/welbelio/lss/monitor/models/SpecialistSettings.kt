/*
 * Groups a specialist's settings into four named sections that serialize as one object, keyed
 * "appearance", "workflow", "business" and "support".
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpecialistSettings(
    @SerialName("appearance")
    @Contextual
    val appearance: SpecialistAppearanceSettings = SpecialistAppearanceSettings(),
    @SerialName("workflow")
    @Contextual
    val workflow: SpecialistWorkflowSettings = SpecialistWorkflowSettings(),
    @SerialName("business")
    @Contextual
    val business: SpecialistBusinessSettings = SpecialistBusinessSettings(),
    @SerialName("support")
    @Contextual
    val support: SpecialistSupportSettings = SpecialistSupportSettings()
)
