/*
 * Holds one table filter as a serializable value: a required filter type, a target column that
 * defaults to NAME, an optional custom column and eight optional criteria payloads, whose JSON
 * keys are snake_case.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableTransportFilter(
    @Contextual val type: TableFilterType,
    @Contextual val column: TableTransportColumnType = TableTransportColumnType.NAME,
    @SerialName("custom_column") @Contextual val customColumn: TableCustomfieldsColumnType? = null,
    @SerialName("datetime_range") @Contextual val datetimeRange: TableFilterDatetimeRange? = null,
    @SerialName("int_range") @Contextual val intRange: TableFilterIntRange? = null,
    @SerialName("float_range") @Contextual val floatRange: TableFilterFloatRange? = null,
    @SerialName("duration_range") @Contextual val durationRange: TableFilterDurationRange? = null,
    @SerialName("bool_list") @Contextual val boolList: TableFilterBoolList? = null,
    @SerialName("enum_list") @Contextual val enumList: TableFilterEnumList? = null,
    @SerialName("string_list") @Contextual val stringList: TableFilterStringList? = null,
    @SerialName("string_search") @Contextual val stringSearch: TableFilterStringSearch? = null
)
