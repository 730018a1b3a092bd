/*
 * Holds optional rest and break rules plus two location key lists, mapped from snake_case JSON
 * names.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null or empty lists; contextual rule fields need serializers registered
 * in the Json serializers module.
 */
@Serializable
data class WorkAndRestRules(
    @SerialName("rest_rules")
    @Contextual
    val restRules: RestRules? = null,

    @SerialName("break_rules")
    @Contextual
    val breakRules: BreakRules? = null,

    @SerialName("reset_location_keys")
    val resetLocationKeys: List<String> = emptyList(),

    @SerialName("ignore_location_keys")
    val ignoreLocationKeys: List<String> = emptyList(),
)
