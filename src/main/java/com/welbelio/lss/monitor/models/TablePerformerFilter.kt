/*
 * Describes one filter on a performer table as a serializable record made of a filter type, a
 * target column and optional criteria payloads.
 */
package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TablePerformerFilter(
    @Contextual
    @SerialName("type")
    val type: TableFilterType,
    @Contextual
    @SerialName("column")
    val column: TablePerformerColumnType = TablePerformerColumnType.NAME,
    @Contextual
    @SerialName("custom_column")
    val customColumn: TableCustomfieldsColumnType? = null,
    @Contextual
    @SerialName("datetime_range")
    val datetimeRange: TableFilterDatetimeRange? = null,
    @Contextual
    @SerialName("int_range")
    val intRange: TableFilterIntRange? = null,
    @Contextual
    @SerialName("float_range")
    val floatRange: TableFilterFloatRange? = null,
    @Contextual
    @SerialName("duration_range")
    val durationRange: TableFilterDurationRange? = null,
    @Contextual
    @SerialName("bool_list")
    val boolList: TableFilterBoolList? = null,
    @Contextual
    @SerialName("enum_list")
    val enumList: TableFilterEnumList? = null,
    @Contextual
    @SerialName("string_list")
    val stringList: TableFilterStringList? = null,
    @Contextual
    @SerialName("string_search")
    val stringSearch: TableFilterStringSearch? = null
)
