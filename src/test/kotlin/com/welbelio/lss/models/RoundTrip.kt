package com.welbelio.lss.models

import com.welbelio.lss.routing.infrastructure.Serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.jupiter.api.Assertions.assertEquals

/** Reads [text] as a caller receives it, checks that writing it and reading it again gives the same value, and returns it. */
inline fun <reified T> roundTrip(text: String): T {
    val json = Serializer.kotlinxSerializationJson
    val value = json.decodeFromString<T>(text)
    assertEquals(value, json.decodeFromString<T>(json.encodeToString(value)))
    return value
}
