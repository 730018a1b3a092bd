/*
 * Runs a configuration and a configuration table through roundTrip; both reuse the dates fragment
 * and one folder key.
 */
package com.welbelio.lss.models

import com.welbelio.lss.registry.models.Configuration
import com.welbelio.lss.registry.models.TableConfigurationList
import java.time.OffsetDateTime
import java.util.UUID
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class RegistryModelsTest {
    private val folder = UUID.randomUUID()
    /**
     * Both timestamps as a bare key-value fragment, closed by the final quote, spliced after each
     * object's other keys.
     */
    private val dates = """"edit_date":"2024-02-03T08:00:00+03:00","creation_date":"2024-02-01T08:00:00+03:00""""

    @Test
    fun `D4 configurations and their table read and write their JSON`() {
        val key = UUID.randomUUID()
        val configuration = roundTrip<Configuration>(
            """{"key":"$key","specification":{"name":"routing defaults","comment":null,"folder_key":"$folder"},
               "content":"{\"geo_provider\":\"VRT\"}","json_schema":null,$dates}""",
        )
        assertEquals(key, configuration.key)
        assertEquals(folder, configuration.specification.folderKey)
        assertEquals("""{"geo_provider":"VRT"}""", configuration.content)
        assertNull(configuration.jsonSchema)
        assertEquals(OffsetDateTime.parse("2024-02-03T08:00:00+03:00"), configuration.editDate)

        val keys = List(2) { UUID.randomUUID() }
        val table = roundTrip<TableConfigurationList>(
            """{"essences":[${keys.mapIndexed { i, k ->
                """{"essence_key":"$k","specification":{"name":"c$i","comment":"n$i","folder_key":"$folder"},$dates}"""
            }.joinToString(",")}],"counters":{"overall":{"total":12},"filter":{"total":2}}}""",
        )
        assertEquals(keys, table.essences.map { it.essenceKey })
        assertEquals(listOf("c0", "c1"), table.essences.map { it.specification.name })
        // 08:00 at +03:00 is 05:00 UTC; comparing instants checks the moment without depending on
        // which offset is kept.
        assertEquals(OffsetDateTime.parse("2024-02-01T05:00:00Z").toInstant(), table.essences[1].creationDate.toInstant())
        assertEquals(12 to 2, table.counters.overall.total to table.counters.filter.total)
    }
}
