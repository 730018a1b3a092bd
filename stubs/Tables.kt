// Stand-in for the LSS cloud: helpers its in-memory services share for tables. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.TableListCounters
import com.welbelio.lss.monitor.models.TableListCountersDetail
import com.welbelio.lss.routing.infrastructure.Serializer
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Counters of a table: everything held, and what the filter kept. */
fun counters(overall: Int, filter: Int = overall) =
    TableListCounters(TableListCountersDetail(overall), TableListCountersDetail(filter))

/** One page of a table, from [offset] and at most [limit] rows. */
fun <T> List<T>.page(offset: Int?, limit: Int?): List<T> = drop(offset ?: 0).take(limit ?: Int.MAX_VALUE)

/**
 * The rows that pass every filter of [filterList] (any table's filter list), sorted by [column] and
 * descending when [direction] is DESC. Both read a row's fields as JSON: a column is the key of the
 * row's fields in upper case (ESSENCE_KEY is `essence_key`). Custom-field columns are neither sorted nor filtered.
 */
inline fun <reified R, reified L> List<R>.arranged(filterList: L, column: Any? = null, direction: Any? = null): List<R> =
    arrangedBy({ it }, filterList, column, direction)

/** The entities whose [row] passes every filter of [filterList], sorted by the rows' [column], as [arranged] does for rows. */
inline fun <E, reified R, reified L> Collection<E>.arrangedBy(row: (E) -> R, filterList: L, column: Any? = null, direction: Any? = null): List<E> {
    val json = Serializer.kotlinxSerializationJson
    val filters = json.encodeToJsonElement(filterList).jsonObject["filters"]?.jsonArray.orEmpty().map { it.jsonObject }
    val rows = map { e -> json.encodeToJsonElement(row(e)).jsonObject.let { it["fields"] as? JsonObject ?: it } to e }
    return arranged(rows, filters, column?.toString()?.lowercase(), direction?.toString() == "DESC")
}

fun <R> arranged(rows: List<Pair<JsonObject, R>>, filters: List<JsonObject>, column: String?, descending: Boolean): List<R> {
    val kept = rows.filter { (fields, _) -> filters.all { passes(fields, it) } }
    if (column == null) return kept.map { it.second }
    val order = compareBy<Pair<JsonObject, R>>({ number(it.first[column]) }, { text(it.first[column]) })
    return kept.sortedWith(if (descending) order.reversed() else order).map { it.second }
}

/** A cell as a number for sorting and ranges: numbers, booleans as 0 and 1, durations in seconds; null for other text. */
private fun number(cell: JsonElement?): Double? = (cell as? JsonPrimitive)?.takeIf { it !is JsonNull }?.let {
    if (it.isString) runCatching { Duration.parse(it.content).seconds.toDouble() }.getOrNull()
    else it.doubleOrNull ?: it.booleanOrNull?.let { b -> if (b) 1.0 else 0.0 }
}

private fun text(cell: JsonElement?): String? = when (cell) {
    null, JsonNull -> null
    is JsonPrimitive -> cell.content
    else -> cell.toString()
}

/** A date-time cell, or the start of a time window's. */
private fun instant(cell: JsonElement?) =
    text((cell as? JsonObject)?.get("from") ?: cell)?.let { OffsetDateTime.parse(it).toInstant() }

private fun <T : Comparable<T>> within(value: T?, from: T?, to: T?) = value != null && (from == null || value >= from) && (to == null || value <= to)

/** Whether a row's [fields] pass one filter; its type names the member that holds its range or list. */
private fun passes(fields: JsonObject, filter: JsonObject): Boolean {
    if (filter["custom_column"].let { it != null && it !is JsonNull }) return true
    val cell = fields[filter.getValue("column").jsonPrimitive.content.lowercase()]
    val type = filter.getValue("type").jsonPrimitive.content
    val spec = filter[type.lowercase()] as? JsonObject ?: return true
    val strict = spec["strict"]?.jsonPrimitive?.booleanOrNull == true
    return when (type) {
        "DATETIME_RANGE" -> within(instant(cell), instant(spec["from"]), instant(spec["to"]))
        "INT_RANGE", "FLOAT_RANGE", "DURATION_RANGE" -> within(number(cell), number(spec["from"]), number(spec["to"]))
        "STRING_SEARCH" -> text(spec["text"])?.let { t ->
            text(cell)?.let { if (strict) it == t else it.contains(t, ignoreCase = true) } ?: false
        } ?: true
        else -> spec.getValue("elements").jsonArray.any { text(it).equals(text(cell), ignoreCase = !strict) }
    }
}
