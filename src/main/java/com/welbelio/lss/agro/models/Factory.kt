/*
 * Groups a key with one gate and sets of bunkers, consumers, dryers and attributes for
 * serialization.
 */
package com.welbelio.lss.agro.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Contextual types take their serializers from the format's serializers module at runtime; missing
 * dryers and attributes decode as empty sets.
 */
@Serializable
data class Factory(val key: String,
                   @Contextual val gate: Gate,
                   val bunkers: Set<@Contextual Bunker>,
                   val consumers: Set<@Contextual Consumer>,
                   val dryers: Set<@Contextual Dryer> = setOf(),
                   val attributes: Set<@Contextual Attribute> = setOf())
