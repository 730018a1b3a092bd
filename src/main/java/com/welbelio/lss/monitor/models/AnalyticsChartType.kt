/*
 * Enumerates the chart kinds an analytics chart can show, each carrying a string value identical
 * to its constant name and serial name. toString returns that value, and the companion's encode
 * and decode turn instances into that string and parse such strings back, so the two round-trip.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AnalyticsChartType(val value: String) {
    @SerialName("ORDERS_COUNT_TOTAL") ORDERS_COUNT_TOTAL("ORDERS_COUNT_TOTAL"),
    @SerialName("ORDERS_COUNT_DELIVERED") ORDERS_COUNT_DELIVERED("ORDERS_COUNT_DELIVERED"),
    @SerialName("ORDERS_COUNT_CANCELED") ORDERS_COUNT_CANCELED("ORDERS_COUNT_CANCELED"),
    @SerialName("ORDERS_COUNT_ON_TIME") ORDERS_COUNT_ON_TIME("ORDERS_COUNT_ON_TIME"),
    @SerialName("ORDERS_COUNT_LATE") ORDERS_COUNT_LATE("ORDERS_COUNT_LATE"),
    @SerialName("ORDERS_COUNT_EARLY") ORDERS_COUNT_EARLY("ORDERS_COUNT_EARLY"),
    @SerialName("ORDERS_COUNT_IN_PROGRESS") ORDERS_COUNT_IN_PROGRESS("ORDERS_COUNT_IN_PROGRESS"),
    @SerialName("ORDERS_COUNT_WILL_BE_ON_TIME") ORDERS_COUNT_WILL_BE_ON_TIME("ORDERS_COUNT_WILL_BE_ON_TIME"),
    @SerialName("ORDERS_COUNT_WILL_BE_LATE") ORDERS_COUNT_WILL_BE_LATE("ORDERS_COUNT_WILL_BE_LATE"),
    @SerialName("ORDERS_PERCENT_DELIVERED") ORDERS_PERCENT_DELIVERED("ORDERS_PERCENT_DELIVERED"),
    @SerialName("ORDERS_PERCENT_CANCELED") ORDERS_PERCENT_CANCELED("ORDERS_PERCENT_CANCELED"),
    @SerialName("CREWS_COUNT_TOTAL") CREWS_COUNT_TOTAL("CREWS_COUNT_TOTAL"),
    @SerialName("CREWS_COUNT_ONLINE") CREWS_COUNT_ONLINE("CREWS_COUNT_ONLINE"),
    @SerialName("CREWS_PERCENT_ONLINE") CREWS_PERCENT_ONLINE("CREWS_PERCENT_ONLINE"),
    @SerialName("CREWS_PERCENT_LOCATION_QUALITY") CREWS_PERCENT_LOCATION_QUALITY("CREWS_PERCENT_LOCATION_QUALITY"),
    @SerialName("TIME_TOTAL_LATE") TIME_TOTAL_LATE("TIME_TOTAL_LATE"),
    @SerialName("TIME_TOTAL_EARLY") TIME_TOTAL_EARLY("TIME_TOTAL_EARLY"),
    @SerialName("TIME_DELIVERY_WITHIN_WINDOW") TIME_DELIVERY_WITHIN_WINDOW("TIME_DELIVERY_WITHIN_WINDOW"),
    @SerialName("TIME_DELIVERY_OUTSIDE_WINDOW") TIME_DELIVERY_OUTSIDE_WINDOW("TIME_DELIVERY_OUTSIDE_WINDOW"),
    @SerialName("PRODUCTIVITY_OVERALL") PRODUCTIVITY_OVERALL("PRODUCTIVITY_OVERALL"),
    @SerialName("PRODUCTIVITY_ASSIGNED") PRODUCTIVITY_ASSIGNED("PRODUCTIVITY_ASSIGNED"),
    @SerialName("PRODUCTIVITY_COMPLETED") PRODUCTIVITY_COMPLETED("PRODUCTIVITY_COMPLETED");

    /**
     * Returning value rather than name ties encode output to the string decode compares against;
     * for every constant here both are the same text.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Only an actual AnalyticsChartType yields a string; any other input, null included, gives
         * null instead of throwing.
         */
        fun encode(data: Any?): String? {
            return if (data is AnalyticsChartType) "$data" else null
        }

        fun decode(data: Any?): AnalyticsChartType? {
            if (data == null) {
                return null
            }
            // Matches the enum instance itself or its value, case-insensitively
            val normalizedData = data.toString().lowercase()
            // Scans every constant in declaration order and returns the first match; because all
            // values differ, at most one can match.
            for (it in values()) {
                // Non-string input is compared through its toString, so "crews_count_online" or
                // any object whose text lowercases to a value decodes; unmatched input falls
                // through to null.
                if (data === it || normalizedData == it.toString().lowercase()) {
                    return it
                }
            }
            return null
        }
    }
}
