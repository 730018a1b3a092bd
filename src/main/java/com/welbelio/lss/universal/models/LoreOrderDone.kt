/*
 * Serializable record carrying only an order key, serialized under the name "order_key".
 */
package com.welbelio.lss.universal.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoreOrderDone(@SerialName("order_key") val orderKey:String)
