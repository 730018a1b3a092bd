/*
 * Checks rules of the shared Json settings rather than of one model: defaults are written out,
 * timestamps keep their seconds, and absent optional keys are allowed.
 */
package com.welbelio.lss.models

import com.welbelio.lss.routing.infrastructure.Serializer
import com.welbelio.lss.routing.models.Geopoint
import com.welbelio.lss.routing.models.RouteTask
import com.welbelio.lss.routing.models.RouteWaypoint
import com.welbelio.lss.universal.models.SchemaError
import com.welbelio.lss.universal.models.TimeWindow
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class SerializerRulesTest {
    private val json = Serializer.kotlinxSerializationJson

    @Test
    fun `documented defaults are sent, times keep their seconds, and a key the docs call optional may be absent`() {
        // Only the waypoints are given, yet polyline, full_segments and transport_type appear in
        // the output, so default values are encoded.
        val task = json.encodeToJsonElement(RouteTask.serializer(), RouteTask(listOf(RouteWaypoint(Geopoint(1.0, 2.0))))).jsonObject
        assertEquals("true", task.getValue("polyline").jsonPrimitive.content)
        assertEquals("true", task.getValue("full_segments").jsonPrimitive.content)
        assertEquals("CAR", task.getValue("transport_type").jsonPrimitive.content)
        // The seconds are zero, yet the written text keeps ":00" for them.
        val ten = OffsetDateTime.of(2024, 5, 1, 10, 0, 0, 0, ZoneOffset.ofHours(3))
        val window = json.encodeToJsonElement(TimeWindow.serializer(), TimeWindow(ten, ten)).jsonObject
        assertEquals("2024-05-01T10:00:00+03:00", window.getValue("from").jsonPrimitive.content)

        // entity is absent from the text and decodes to null.
        val error = json.decodeFromString(SchemaError.serializer(), """{"message":"m"}""")
        assertNull(error.entity)
        assertEquals("m", error.message)
    }
}
