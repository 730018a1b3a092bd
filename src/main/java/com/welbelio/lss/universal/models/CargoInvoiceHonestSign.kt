/*
 * Carries an optional label and a marking flag; absent keys decode as null and false.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CargoInvoiceHonestSign(
    @SerialName("label")
    val label: String? = null,
    @SerialName("marking_needed")
    val markingNeeded: Boolean = false
)
