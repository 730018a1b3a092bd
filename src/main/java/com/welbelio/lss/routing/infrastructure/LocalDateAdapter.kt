/*
 * Lets @Contextual LocalDate fields travel as plain JSON strings; Serializer registers it in its
 * module.
 */
package com.welbelio.lss.routing.infrastructure

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serialized as ISO-8601 date text, e.g. 2024-05-01.
 */
object LocalDateAdapter : KSerializer<LocalDate> {
    /**
     * Declared as a STRING primitive named LocalDate, so formats treat it as text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(LocalDate::class.java.simpleName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.toString())

    /**
     * parse accepts only yyyy-MM-dd and throws DateTimeParseException otherwise, e.g. on 2024-5-1.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())
}
