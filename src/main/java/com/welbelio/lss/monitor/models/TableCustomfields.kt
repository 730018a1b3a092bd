/*
 * Holds a fixed set of sixty optional values that kotlinx.serialization maps to and from JSON
 * objects. The values come in six typed groups of ten slots each: date-times, integers,
 * floating-point numbers, durations, booleans and strings. Each property is bound to a snake_case
 * key such as "int_3" or "datetime_0", so the Kotlin names and the wire names differ only by the
 * underscore. The class does no validation or conversion of its own beyond what the serializer
 * applies to each declared type. Durations are kept as raw strings and are never parsed here.
 */
package com.welbelio.lss.monitor.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TableCustomfields(
    // DateTime nullable
    @SerialName("datetime_0") @Contextual val datetime0: OffsetDateTime? = null,
    @SerialName("datetime_1") @Contextual val datetime1: OffsetDateTime? = null,
    @SerialName("datetime_2") @Contextual val datetime2: OffsetDateTime? = null,
    @SerialName("datetime_3") @Contextual val datetime3: OffsetDateTime? = null,
    @SerialName("datetime_4") @Contextual val datetime4: OffsetDateTime? = null,
    @SerialName("datetime_5") @Contextual val datetime5: OffsetDateTime? = null,
    @SerialName("datetime_6") @Contextual val datetime6: OffsetDateTime? = null,
    @SerialName("datetime_7") @Contextual val datetime7: OffsetDateTime? = null,
    @SerialName("datetime_8") @Contextual val datetime8: OffsetDateTime? = null,
    @SerialName("datetime_9") @Contextual val datetime9: OffsetDateTime? = null,

    // int nullable
    @SerialName("int_0") val int0: Int? = null,
    @SerialName("int_1") val int1: Int? = null,
    @SerialName("int_2") val int2: Int? = null,
    @SerialName("int_3") val int3: Int? = null,
    @SerialName("int_4") val int4: Int? = null,
    @SerialName("int_5") val int5: Int? = null,
    @SerialName("int_6") val int6: Int? = null,
    @SerialName("int_7") val int7: Int? = null,
    @SerialName("int_8") val int8: Int? = null,
    @SerialName("int_9") val int9: Int? = null,

    // float nullable
    @SerialName("float_0") val float0: Double? = null,
    @SerialName("float_1") val float1: Double? = null,
    @SerialName("float_2") val float2: Double? = null,
    @SerialName("float_3") val float3: Double? = null,
    @SerialName("float_4") val float4: Double? = null,
    @SerialName("float_5") val float5: Double? = null,
    @SerialName("float_6") val float6: Double? = null,
    @SerialName("float_7") val float7: Double? = null,
    @SerialName("float_8") val float8: Double? = null,
    @SerialName("float_9") val float9: Double? = null,

    // duration nullable
    @SerialName("duration_0") val duration0: String? = null,
    @SerialName("duration_1") val duration1: String? = null,
    @SerialName("duration_2") val duration2: String? = null,
    @SerialName("duration_3") val duration3: String? = null,
    @SerialName("duration_4") val duration4: String? = null,
    @SerialName("duration_5") val duration5: String? = null,
    @SerialName("duration_6") val duration6: String? = null,
    @SerialName("duration_7") val duration7: String? = null,
    @SerialName("duration_8") val duration8: String? = null,
    @SerialName("duration_9") val duration9: String? = null,

    // bool nullable
    @SerialName("bool_0") val bool0: Boolean? = null,
    @SerialName("bool_1") val bool1: Boolean? = null,
    @SerialName("bool_2") val bool2: Boolean? = null,
    @SerialName("bool_3") val bool3: Boolean? = null,
    @SerialName("bool_4") val bool4: Boolean? = null,
    @SerialName("bool_5") val bool5: Boolean? = null,
    @SerialName("bool_6") val bool6: Boolean? = null,
    @SerialName("bool_7") val bool7: Boolean? = null,
    @SerialName("bool_8") val bool8: Boolean? = null,
    @SerialName("bool_9") val bool9: Boolean? = null,

    // string nullable
    @SerialName("string_0") val string0: String? = null,
    @SerialName("string_1") val string1: String? = null,
    @SerialName("string_2") val string2: String? = null,
    @SerialName("string_3") val string3: String? = null,
    @SerialName("string_4") val string4: String? = null,
    @SerialName("string_5") val string5: String? = null,
    @SerialName("string_6") val string6: String? = null,
    @SerialName("string_7") val string7: String? = null,
    @SerialName("string_8") val string8: String? = null,
    @SerialName("string_9") val string9: String? = null
)
