/*
 * Runs one ordered scenario against TransportsApi on a fresh experiment. It first imports the
 * samples without transports, while the trips still name t1 and t2. It then creates, updates,
 * reads, places, disables, enables and deletes transports. Each assertion depends on the state the
 * earlier steps left.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.TransportsApi
import com.welbelio.lss.studio.models.TableTransportMetricsFilterList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TransportsTest {
    @Test
    fun `S9 an experiment's transports are kept, tabled, placed, switched off and on, and deleted`() = runBlocking {
        val api = Stand.service<TransportsApi>()
        val key = StudioSamples.experiment()
        // Transports are dropped so the creates below do not conflict. trip1 still names t1, so
        // the created t1 reports trip1.
        Stand.service<ExperimentsApi>().importJson(key, StudioSamples.data.copy(transports = emptySet()))
        assertEquals("trip1", api.createTransport(key, StudioSamples.transport("t1")).body()!!.fields.tripKey)
        api.createTransport(key, StudioSamples.transport("t2"))
        api.updateTransport(key, StudioSamples.transport("t2", start = "depot"))
        assertEquals("depot", api.readTransport(key, "t2").body()!!.transport.shifts.single().startLocationKey)
        val points = api.readTransportsGeopoints(key).body()!!.geopoints
        // Only t2 has a start location, so exactly one point comes back, at the depot's latitude.
        assertEquals(listOf("t2" to 59.9343), points.map { it.transportKey to it.geopoint.latitude })

        api.disableTransportsBatch(key, listOf("t1", "t2"))
        assertEquals(listOf(false, false), api.readTransportsTable(key).body()!!.essences.map { it.fields.enabled })
        api.enableTransportsBatch(key, listOf("t2"))
        assertEquals(listOf("t1" to false, "t2" to true), api.readTransportsTable(key).body()!!.essences.map { it.fields.essenceKey to it.fields.enabled })
        // trip1 uses t1 and trip2 uses t2, so the sum is 1 + 1 = 2.
        assertEquals(2, api.readTransportsMetrics(key, TableTransportMetricsFilterList()).body()!!.fieldsSum.tripsCount)

        api.deleteTransport(key, "t1")
        // t1 is already gone, so the batch gives 404 and t2 must still be there for the next call.
        assertEquals(404, api.deleteTransportsBatch(key, listOf("t1", "t2")).code())
        api.deleteTransportsBatch(key, listOf("t2"))
        assertEquals(0, api.readTransportsTable(key, offset = 0, limit = 5).body()!!.counters.overall.total)
    }
}
