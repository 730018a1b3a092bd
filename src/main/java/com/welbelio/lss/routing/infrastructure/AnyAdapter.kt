/*
 * Converts between arbitrary Kotlin values and Json trees so that untyped fields can be read and
 * written; Serializer registers it for Any. Both directions go through a JsonElement: serialize
 * builds one with toJson, and deserialize reads one and unwraps it with fromJson, recursing into
 * nested maps and lists.
 */
package com.welbelio.lss.routing.infrastructure

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Free-form JSON values: objects become maps, arrays lists, and strings, numbers, booleans and
 * null their Kotlin values (whole numbers as Long, others as Double). Works with Json only.
 */
object AnyAdapter : KSerializer<Any?> {
    /**
     * Borrows JsonElement's descriptor, since the value is written as whatever tree toJson builds,
     * with no fixed shape.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    /**
     * The cast throws ClassCastException for any encoder that isn't Json.
     */
    override fun serialize(encoder: Encoder, value: Any?) =
        (encoder as JsonEncoder).encodeJsonElement(toJson(value))

    override fun deserialize(decoder: Decoder): Any? = fromJson((decoder as JsonDecoder).decodeJsonElement())

    /**
     * Map keys become strings via toString, so the keys 1 and "1" collide and the later entry
     * wins; other objects fall back to their toString text.
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    private fun fromJson(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.mapValues { fromJson(it.value) }
        is JsonArray -> element.map { fromJson(it) }
        is JsonPrimitive -> when {
            // Checking isString first keeps a quoted "true" a String. Then 3 becomes Long 3, while
            // 3.5 fails longOrNull and becomes Double 3.5.
            element.isString -> element.content
            else -> element.booleanOrNull ?: element.longOrNull ?: element.content.toDouble()
        }
    }
}
