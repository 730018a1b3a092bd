/*
 * Describes one job with a key, translations, an optional group key and a set of depends_on
 * strings.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Translations needs a contextual serializer at runtime; when group_key or depends_on is missing
 * from the input, decoding uses null and an empty set.
 */
@Serializable
data class ScenarioJob(
    @SerialName("key") val key: String,
    @SerialName("translations") @Contextual val translations: Translations,
    @SerialName("group_key") val groupKey: String? = null,
    @SerialName("depends_on") val dependsOn: Set<String> = emptySet(),
)
