/*
 * Lets kotlinx.serialization write an AtomicLong as a plain long primitive by encoding its current
 * value. Decoding wraps the long it reads in a new AtomicLong.
 */
package com.welbelio.lss.routing.infrastructure

import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AtomicLongAdapter : KSerializer<AtomicLong> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(AtomicLong::class.java.simpleName, PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: AtomicLong) = encoder.encodeLong(value.get())

    /**
     * Each decode returns a new, unshared instance.
     */
    override fun deserialize(decoder: Decoder) = AtomicLong(decoder.decodeLong())
}
