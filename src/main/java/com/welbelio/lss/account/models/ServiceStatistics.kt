/*
 * Groups a service with the statistics of each of its processes.
 */
package com.welbelio.lss.account.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both types need contextual serializers registered in the serializers module in use.
 */
@Serializable
data class ServiceStatistics(
	@Contextual
	val service: Service,
	val processes: List<@Contextual ProcessStatistics>
)
