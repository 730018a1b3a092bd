/*
 * Lets kotlinx.serialization write an AtomicBoolean as a plain boolean primitive by encoding its
 * current value. Decoding wraps the boolean it reads in a new AtomicBoolean.
 */
package com.welbelio.lss.routing.infrastructure

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AtomicBooleanAdapter : KSerializer<AtomicBoolean> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(AtomicBoolean::class.java.simpleName, PrimitiveKind.BOOLEAN)

    override fun serialize(encoder: Encoder, value: AtomicBoolean) = encoder.encodeBoolean(value.get())

    /**
     * Each decode returns a new, unshared instance.
     */
    override fun deserialize(decoder: Decoder) = AtomicBoolean(decoder.decodeBoolean())
}
