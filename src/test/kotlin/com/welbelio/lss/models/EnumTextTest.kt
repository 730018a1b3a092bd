/*
 * Finds enums by scanning the compiled classes beside Serializer. Then, through reflection on each
 * companion's encode and decode, it checks for every constant that its text decodes back in either
 * case and that the JSON serializer writes and reads the same text in quotes.
 */
package com.welbelio.lss.models

import com.welbelio.lss.routing.infrastructure.Serializer
import java.io.File
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class EnumTextTest {
    /** Every compiled enum of the eight parts whose companion has `decode`, found in the class output. */
    private fun enums(): List<Class<*>> {
        // The directory or archive Serializer was loaded from; walk lists the classes inside it
        // only when it is a directory.
        val root = File(Serializer::class.java.protectionDomain.codeSource.location.toURI())
        return root.walk().filter { it.name.endsWith(".class") }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, javaClass.classLoader) }
            .filter { c -> c.isEnum && c.declaredClasses.any { it.simpleName == "Companion" && it.methods.any { m -> m.name == "decode" } } }
            .toList()
    }

    @Test
    fun `D6 every enum writes and reads its text, ignoring case, and JSON uses the same text`() {
        val json = Serializer.kotlinxSerializationJson
        val found = enums()
        // A lower bound, so a scan that finds little or nothing fails.
        assertTrue(found.size >= 70, "found ${found.size} enums")
        for (type in found) {
            val companion = type.getField("Companion").get(null)
            // getMethod matches parameter types exactly, so encode and decode must be declared
            // taking Any.
            val encode = companion.javaClass.getMethod("encode", Any::class.java)
            val decode = companion.javaClass.getMethod("decode", Any::class.java)
            @Suppress("UNCHECKED_CAST")
            val serializer = json.serializersModule.serializer(type) as KSerializer<Any>
            for (c in type.enumConstants) {
                val text = encode.invoke(companion, c) as String
                val what = "${type.name}.$c"
                assertEquals(c, decode.invoke(companion, text.lowercase(Locale.ROOT)), what)
                assertEquals(c, decode.invoke(companion, text.uppercase(Locale.ROOT)), what)
                assertEquals("\"$text\"", json.encodeToString(serializer, c), what)
                assertEquals(c, json.decodeFromString(serializer, "\"$text\""), what)
            }
            // Text that matches no constant decodes to null rather than throwing.
            assertNull(decode.invoke(companion, "no-such-value"), type.name)
        }
    }
}
