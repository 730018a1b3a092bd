/*
 * Lets @Contextual OffsetDateTime fields travel as JSON strings that keep their offset; Serializer
 * registers it.
 */
package com.welbelio.lss.routing.infrastructure

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialized as ISO-8601 text with its offset, e.g. 2024-05-01T10:00:00+03:00.
 */
object OffsetDateTimeAdapter : KSerializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(OffsetDateTime::class.java.simpleName, PrimitiveKind.STRING)

    /**
     * A zero offset is written as Z, e.g. 2024-05-01T07:00:00Z, and seconds are always written.
     */
    override fun serialize(encoder: Encoder, value: OffsetDateTime) = encoder.encodeString(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))

    /**
     * parse reads the same ISO form, so text that serialize wrote reads back equal, offset
     * included; text without an offset throws.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime = OffsetDateTime.parse(decoder.decodeString())
}
