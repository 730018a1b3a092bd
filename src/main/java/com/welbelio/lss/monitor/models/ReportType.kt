/*
 * Defines two report types whose serialized name and string form equal their value, with helpers
 * converting between enum instances and strings.
 */
package com.welbelio.lss.monitor.models

import java.util.Locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReportType(val value: String) {
	@SerialName("TYPE_1") TYPE_1("TYPE_1"),
	@SerialName("TYPE_2") TYPE_2("TYPE_2");
	override fun toString(): String = value

	companion object {
		/**
		 * Returns null for anything that is not a ReportType, including a matching string.
		 */
		fun encode(data: Any?): String? = if (data is ReportType) "$data" else null

		// Matches either the same instance or the case-insensitive string form.
		fun decode(data: Any?): ReportType? = data?.let {
			val normalizedData = "$it".lowercase(Locale.ROOT)
			values().firstOrNull { value ->
				it == value || normalizedData == "$value".lowercase(Locale.ROOT)
			}
		}
	}
}
