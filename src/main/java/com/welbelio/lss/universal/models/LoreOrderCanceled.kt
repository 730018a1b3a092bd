/*
 * Serializable record of an order key, serialized under the name "order_key", plus a comment
 * string.
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreOrderCanceled(@SerialName("order_key") val orderKey:String, val comment:String)
