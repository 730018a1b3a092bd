package com.welbelio.lss.monitor.models

import kotlinx.serialization.Serializable

/**
 * Settings of actualization; no keys are defined yet, so it is written as an empty object and any
 * two instances are equal.
 */
@Serializable
class ActualizeSettings {
    override fun equals(other: Any?): Boolean = other is ActualizeSettings

    override fun hashCode(): Int = 0

    override fun toString(): String = "ActualizeSettings()"
}
