package com.welbelio.lss.routing.infrastructure

import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * The Json every call uses. It encodes defaults, so the documented defaults of the models reach the
 * server, and it resolves the Java types that the models mark @Contextual.
 */
object Serializer {
    @JvmStatic
    val kotlinxSerializationAdapters = SerializersModule {
        contextual(OffsetDateTime::class, OffsetDateTimeAdapter)
        contextual(LocalDate::class, LocalDateAdapter)
        contextual(UUID::class, UUIDAdapter)
        contextual(AtomicBoolean::class, AtomicBooleanAdapter)
        contextual(AtomicInteger::class, AtomicIntegerAdapter)
        contextual(AtomicLong::class, AtomicLongAdapter)
        @Suppress("UNCHECKED_CAST")
        contextual(Any::class, AnyAdapter as KSerializer<Any>)
    }

    @JvmStatic
    val kotlinxSerializationJson: Json = Json {
        serializersModule = kotlinxSerializationAdapters
        encodeDefaults = true
    }
}
