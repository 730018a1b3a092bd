/*
 * Lets @Contextual UUID fields travel as JSON strings; Serializer registers it in its module.
 */
package com.welbelio.lss.routing.infrastructure

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialized as its canonical text, e.g. 123e4567-e89b-12d3-a456-426614174000.
 */
object UUIDAdapter : KSerializer<UUID> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(UUID::class.java.simpleName, PrimitiveKind.STRING)

    /**
     * toString gives the lowercase 36-character hyphenated form.
     */
    override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())

    /**
     * fromString accepts uppercase hex but throws IllegalArgumentException on text that isn't five
     * hyphen-separated hex groups.
     */
    override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
}
