/*
 * Lets kotlinx.serialization write an AtomicInteger as a plain int primitive by encoding its
 * current value. Decoding wraps the int it reads in a new AtomicInteger.
 */
package com.welbelio.lss.routing.infrastructure

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AtomicIntegerAdapter : KSerializer<AtomicInteger> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(AtomicInteger::class.java.simpleName, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: AtomicInteger) = encoder.encodeInt(value.get())

    /**
     * Each decode returns a new, unshared instance.
     */
    override fun deserialize(decoder: Decoder) = AtomicInteger(decoder.decodeInt())
}
