/*
 * Holds one timed integer analytics value, marked as history or forecast, for JSON encoding.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OffsetDateTime needs a contextual serializer registered in the Json module used to encode or
 * decode this.
 */
@Serializable
data class AnalyticsElement (

  @SerialName("time")
  @Contextual
  val time: OffsetDateTime,

  @SerialName("value")
  val value: Int,

  @SerialName("type")
  @Contextual
  val type: AnalyticsElementType

)
