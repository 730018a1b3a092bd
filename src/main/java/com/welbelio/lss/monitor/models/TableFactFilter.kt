package com.welbelio.lss.monitor.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableFactFilter(
    @SerialName("type")
    @Contextual
    val type: TableFilterType, // тип фильтра: диапазон дат, диапазон чисел, нечеткий поиск и т.д.
    @SerialName("column")
    @Contextual
    val column: TableFactColumnType,
    @SerialName("custom_column")
    @Contextual
    val customColumn: TableCustomfieldsColumnType? = null,
    @SerialName("datetime_range")
    @Contextual
    val datetimeRange: TableFilterDatetimeRange? = null, // диапазон значений дат
    @SerialName("int_range")
    @Contextual
    val intRange: TableFilterIntRange? = null, // диапазон целочисленных значений
    @SerialName("float_range")
    @Contextual
    val floatRange: TableFilterFloatRange? = null, // диапазон дробных значений
    @SerialName("duration_range")
    @Contextual
    val durationRange: TableFilterDurationRange? = null, // диапазон значений времени (продолжительности)
    @SerialName("bool_list")
    @Contextual
    val boolList: TableFilterBoolList? = null, // набор значений логического типа
    @SerialName("enum_list")
    @Contextual
    val enumList: TableFilterEnumList? = null, //набор значений из константного словаря
    @SerialName("string_list")
    @Contextual
    val stringList: TableFilterStringList? = null, //набор строк
    @SerialName("string_search")
    @Contextual
    val stringSearch: TableFilterStringSearch? = null, // поиск по строкам
)
