/*
 * Bundles the plan, replan and actualize settings into one serializable object, each under a
 * snake_case key.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperimentSettings(
    @SerialName("plan_settings") @Contextual val planSettings: PlanSettings,
    @SerialName("replan_settings") @Contextual val replanSettings: ReplanSettings,
    @SerialName("actualize_settings") @Contextual val actualizeSettings: ActualizeSettings,
)
