/*
 * Tests the services for each kind of wave entity, one by one: orders, performers, transports,
 * locations, hardlinks and facts. Each test creates its entities with WaveSamples helpers, then
 * checks the links between them, tables with their counters, metrics and geopoints. Deletes go
 * through both the single and the batch call, and each test checks a 404 for something that is
 * gone. The check at the start of M10 expects that the test starts with an empty wave.
 */
package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.WaveSamples.fact
import com.welbelio.lss.monitor.WaveSamples.location
import com.welbelio.lss.monitor.WaveSamples.order
import com.welbelio.lss.monitor.WaveSamples.performer
import com.welbelio.lss.monitor.WaveSamples.transport
import com.welbelio.lss.monitor.WaveSamples.trip
import com.welbelio.lss.monitor.apis.FactsApi
import com.welbelio.lss.monitor.apis.HardlinksApi
import com.welbelio.lss.monitor.apis.LocationsApi
import com.welbelio.lss.monitor.apis.OrdersApi
import com.welbelio.lss.monitor.apis.PerformersApi
import com.welbelio.lss.monitor.apis.TransportsApi
import com.welbelio.lss.monitor.apis.TripsApi
import com.welbelio.lss.monitor.models.BatchStatus
import com.welbelio.lss.monitor.models.LinkedEssenceType
import com.welbelio.lss.monitor.models.TableFactMetricsFilterList
import com.welbelio.lss.monitor.models.TableFilterStringList
import com.welbelio.lss.monitor.models.TableFilterType
import com.welbelio.lss.monitor.models.TableHardlinkMetricsFilterList
import com.welbelio.lss.monitor.models.TableLocationMetricsFilterList
import com.welbelio.lss.monitor.models.TableOrderColumnType
import com.welbelio.lss.monitor.models.TableOrderFilter
import com.welbelio.lss.monitor.models.TableOrderFilterList
import com.welbelio.lss.monitor.models.TableOrderMetricsFilterList
import com.welbelio.lss.monitor.models.TablePerformerMetricsFilterList
import com.welbelio.lss.monitor.models.TableTransportMetricsFilterList
import com.welbelio.lss.monitor.models.WebPerformerGeopoint
import com.welbelio.lss.universal.models.FactType
import com.welbelio.lss.universal.models.Hardlink
import com.welbelio.lss.universal.models.HardlinkElement
import com.welbelio.lss.universal.models.HardlinkElementType
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** M10 to M15: a wave's facts, hardlinks, locations, orders, performers and transports. */
class WaveEntitiesTest {
    /**
     * JUnit's default lifecycle makes a new instance for each test method, so each test gets its
     * own random wave id.
     */
    private val wave = UUID.randomUUID()

    @Test
    fun `M13 orders - create, read, update, metrics, geopoints, delete, a sorted and filtered table`() = runBlocking {
        val api = Stand.service<OrdersApi>()
        // Orders refer to location a, so the location is made first; each order then lists a among
        // its linked essences.
        Stand.service<LocationsApi>().createLocation(wave, location("a", 55.75, 37.61))
        listOf("o1", "o2", "o3", "o4", "o5").forEach { api.createOrder(wave, order(it, "a")) }
        // A second create of o1 is refused with 409.
        assertEquals(409, api.createOrder(wave, order("o1", "a")).code())
        assertEquals(listOf("a"), api.readOrder(wave, "o2").body()!!.linkedEssences.map { it.essenceKey })
        assertEquals("renamed", api.updateOrder(wave, order("o2", "a").copy(name = "renamed")).body()!!.fields.name)
        // A metrics filter listing only o1 counts one.
        assertEquals(1, api.readOrdersMetrics(wave, TableOrderMetricsFilterList(listOf("o1"))).body()!!.counters.filter.total)
        // The first geopoint is o1's event, keyed o1-e, at location a's latitude of 55.75.
        assertEquals("o1-e" to 55.75, api.readOrdersGeopoints(wave).body()!!.geopoints[0].let { it.eventKey to it.geopoint.latitude })
        // o4 is deleted by the batch call and o5 by the single call, which leaves o1, o2 and o3.
        api.deleteOrdersBatch(wave, listOf("o4"))
        assertTrue(api.deleteOrder(wave, "o5").isSuccessful)
        assertEquals(404, api.readOrder(wave, "o4").code())

        // A STRING_LIST filter on the NAME column keeps only the orders whose name is one of the
        // listed values.
        val names = TableOrderFilter(TableFilterType.STRING_LIST, TableOrderColumnType.NAME, stringList = TableFilterStringList(listOf("order o1", "order o3")))
        val table = api.readOrdersTable(wave, sortField = TableOrderColumnType.NAME, sortDirection = OrdersApi.SortDirectionReadOrdersTable.DESC,
            tableOrderFilterList = TableOrderFilterList(listOf(names))).body()!!
        // Sorting NAME in descending order puts order o3 before order o1.
        assertEquals(listOf("order o3", "order o1"), table.essences.map { it.fields.name })
        // The counters give 2 matching orders out of the 3 left after o4 and o5 were deleted.
        assertEquals(2 to 3, table.counters.filter.total to table.counters.overall.total)
        val points = api.readOrdersGeopoints(wave, tableOrderFilterList = TableOrderFilterList(listOf(names))).body()!!
        // Geopoints take the same filter and come back in o1, o3 order, not in the table's
        // descending sort.
        assertEquals(listOf("o1-e", "o3-e"), points.geopoints.map { it.eventKey })
        assertEquals(2 to 3, points.counters.filter.total to points.counters.overall.total)
    }

    @Test
    fun `M14 performers - create, read, update, table, metrics, geopoints, delete`() = runBlocking {
        val api = Stand.service<PerformersApi>()
        Stand.service<LocationsApi>().createLocation(wave, location("depot", 55.0, 37.0))
        api.createPerformer(wave, performer("p1", "depot"))
        api.createPerformer(wave, performer("p2", "depot"))
        // Creating trip t1 with p1 gives p1 one trip and a TRIP link next to its LOCATION link.
        Stand.service<TripsApi>().createTrip(wave, trip("t1", performer("p1", "depot"), transport("v1", "depot"), "depot"))
        val p1 = api.readPerformer(wave, "p1").body()!!
        assertEquals(1, p1.fields.tripsCount)
        assertEquals("t1", p1.fields.tripKey)
        assertEquals(setOf(LinkedEssenceType.LOCATION, LinkedEssenceType.TRIP), p1.linkedEssences.map { it.essenceType }.toSet())
        assertEquals("Ann", api.updatePerformer(wave, performer("p2", "depot").copy(name = "Ann")).body()!!.fields.name)
        val table = api.readPerformersTable(wave).body()!!
        assertEquals(2, table.counters.overall.total)
        // The second table row is p2, which lists one element, its shift p2-s.
        assertEquals(listOf("p2-s"), table.essences[1].elements.map { it.essenceKey })
        // Only p1 has a trip, so the tripsCount sum is 1.
        assertEquals(1, api.readPerformersMetrics(wave, TablePerformerMetricsFilterList()).body()!!.fieldsSum.tripsCount)
        // limit = 1 caps the page at one performer, whose START and FINISH points come back, while
        // counters.overall still counts both performers.
        val points = api.readPerformersGeopoints(wave, limit = 1).body()!!
        assertEquals(listOf(WebPerformerGeopoint.PointType.START, WebPerformerGeopoint.PointType.FINISH), points.geopoints.map { it.pointType })
        assertEquals(2, points.counters.overall.total)
        assertEquals(2, points.geopointsCounters.total)
        api.deletePerformersBatch(wave, listOf("p1"))
        assertEquals(listOf("p2"), api.readPerformersTable(wave).body()!!.essences.map { it.fields.essenceKey })
        assertEquals(404, api.readPerformer(wave, "p1").code())
        // Updating a performer that was never created gives 404 rather than creating it.
        assertEquals(404, api.updatePerformer(wave, performer("p9", "depot")).code())
    }

    @Test
    fun `M15 transports - create, read, update, table, metrics, geopoints, delete`() = runBlocking {
        val api = Stand.service<TransportsApi>()
        Stand.service<LocationsApi>().createLocation(wave, location("depot", 55.0, 37.0))
        api.createTransport(wave, transport("v1", "depot"))
        api.createTransport(wave, transport("v2", "depot"))
        // The sample transport's mass is expected to be 100.0, so two transports sum to 200.0 in
        // the metrics below.
        assertEquals(100.0, api.readTransport(wave, "v1").body()!!.fields.mass)
        assertEquals("van", api.updateTransport(wave, transport("v2", "depot").copy(name = "van")).body()!!.fields.name)
        val table = api.readTransportsTable(wave).body()!!
        assertEquals(2, table.counters.overall.total)
        assertEquals(listOf("v1", "v2"), table.essences.map { it.fields.essenceKey })
        assertEquals(200.0, api.readTransportsMetrics(wave, TableTransportMetricsFilterList()).body()!!.fieldsSum.mass)
        // The two transports are expected to give four geopoints in all.
        assertEquals(4, api.readTransportsGeopoints(wave).body()!!.geopointsCounters.total)
        api.deleteTransportsBatch(wave, listOf("v1"))
        assertEquals(listOf("v2"), api.readTransportsTable(wave).body()!!.essences.map { it.fields.essenceKey })
        // v1 is gone after the batch delete, so a single delete of it gives 404.
        assertEquals(404, api.deleteTransport(wave, "v1").code())
        // A key that exists, looked up in an unknown wave, still gives 404, so lookups are scoped
        // by wave.
        assertEquals(404, api.readTransport(UUID.randomUUID(), "v2").code())
    }

    @Test
    fun `M12 locations - create, read, update, table, metrics, geopoints, delete`() = runBlocking {
        val api = Stand.service<LocationsApi>()
        api.createLocation(wave, location("a", 55.0, 37.0))
        api.createLocation(wave, location("b", 56.0, 38.0))
        Stand.service<OrdersApi>().createOrder(wave, order("o1", "a"))
        // Creating o1 at location a links it to a.
        assertEquals(listOf("o1"), api.readLocation(wave, "a").body()!!.linkedEssences.map { it.essenceKey })
        assertEquals("Depot", api.updateLocation(wave, location("b", 56.0, 38.0).copy(name = "Depot")).body()!!.fields.name)
        val table = api.readLocationsTable(wave).body()!!
        assertEquals(2, table.counters.overall.total)
        assertEquals(listOf("a", "b"), table.essences.map { it.fields.essenceKey })
        // A metrics filter naming only b counts one.
        assertEquals(1, api.readLocationsMetrics(wave, TableLocationMetricsFilterList(listOf("b"))).body()!!.counters.filter.total)
        val points = api.readLocationsGeopoints(wave).body()!!.geopoints
        // Geopoints follow table order: a comes first and is linked to o1, then b, which has no
        // links.
        assertEquals(listOf(true, false), points.map { it.linked })
        // b keeps its latitude of 56.0 after the update, which changed only its name.
        assertEquals(56.0, points[1].geopoint.latitude)
        api.deleteLocationsBatch(wave, listOf("b"))
        assertEquals(listOf("a"), api.readLocationsTable(wave).body()!!.essences.map { it.fields.essenceKey })
        assertEquals(404, api.readLocation(wave, "b").code())
    }

    @Test
    fun `M11 hardlinks - create, read, update, table, metrics, delete`() = runBlocking {
        val api = Stand.service<HardlinksApi>()
        // p1 is created so that the hardlink's shift element p1-s has a performer behind it; no
        // order o1 is created in this wave.
        Stand.service<PerformersApi>().createPerformer(wave, performer("p1", "depot"))
        val h1 = Hardlink("h1", listOf(HardlinkElement(HardlinkElementType.ORDER, "o1"), HardlinkElement(HardlinkElementType.PERFORMER_SHIFT, "p1-s")))
        api.createHardlink(wave, h1)
        api.createHardlink(wave, Hardlink("h2", listOf(HardlinkElement(HardlinkElementType.ORDER, "o2"))))
        val read = api.readHardlink(wave, "h1").body()!!
        assertEquals(2, read.fields.elementsCount)
        // The linked essences list o1 even though this wave holds no such order, and the shift
        // p1-s shows up as its performer p1.
        assertEquals(listOf("o1", "p1"), read.linkedEssences.map { it.essenceKey })
        // Keeping only the first link leaves one element, and the reply shows the new count.
        assertEquals(1, api.updateHardlink(wave, h1.copy(links = h1.links.take(1))).body()!!.fields.elementsCount)
        val table = api.readHardlinksTable(wave).body()!!
        assertEquals(2, table.counters.overall.total)
        // The first row, h1 after its update, lists only o1.
        assertEquals(listOf("o1"), table.essences[0].elements.map { it.essenceKey })
        // The elementsCount sum is 2: one element left in h1 after the update plus the one in h2.
        assertEquals(2, api.readHardlinksMetrics(wave, TableHardlinkMetricsFilterList()).body()!!.fieldsSum.elementsCount)
        api.deleteHardlinksBatch(wave, listOf("h1"))
        assertEquals(listOf("h2"), api.readHardlinksTable(wave).body()!!.essences.map { it.fields.essenceKey })
        assertEquals(404, api.readHardlink(wave, "h1").code())
    }

    @Test
    fun `M10 facts - create, read, batch upload and status, table, metrics, delete`() = runBlocking {
        val api = Stand.service<FactsApi>()
        // On an empty wave the batch check gives 404, while below, an unknown batch in a wave that
        // holds facts gives UNKNOWN.
        assertEquals(404, api.checkFactsBatch(wave, "b1").code(), "the wave holds nothing yet")
        assertEquals("f1", api.createFact(wave, fact("f1", FactType.TRIP_RECEIVED, "t1", 5)).body()!!.fact.key)
        // Batch id b1 tags the upload so that checkFactsBatch can report its status afterwards.
        api.createFactsBatch(wave, setOf(fact("f2", FactType.TRIP_CONFIRMED, "t1", 6), fact("f3", FactType.TRIP_EXECUTING, "t1", 7)), "b1")
        assertEquals(BatchStatus.PERSISTED, api.checkFactsBatch(wave, "b1").body())
        assertEquals(BatchStatus.UNKNOWN, api.checkFactsBatch(wave, "b2").body())
        val f2 = api.readFact(wave, "f2").body()!!
        // The type field is read back as text, the enum's name.
        assertEquals("TRIP_CONFIRMED", f2.fields.type)
        // A fact for trip t1 is linked to t1 even though no such trip exists in this wave.
        assertEquals(listOf("t1"), f2.linkedEssences.map { it.essenceKey })
        // limit = 2 returns the first two facts, while the overall counter still counts three.
        val table = api.readFactsTable(wave, limit = 2).body()!!
        assertEquals(3, table.counters.overall.total)
        assertEquals(listOf("f1", "f2"), table.essences.map { it.fields.essenceKey })
        // The metrics filter names f1 and f3, and both are counted.
        assertEquals(2, api.readFactsMetrics(wave, TableFactMetricsFilterList(listOf("f1", "f3"))).body()!!.counters.filter.total)
        api.deleteFactsBatch(wave, listOf("f1", "f2"))
        assertEquals(listOf("f3"), api.readFactsTable(wave).body()!!.essences.map { it.fields.essenceKey })
        // f1 is already gone after the batch delete, so the single delete gives 404.
        assertEquals(404, api.deleteFact(wave, "f1").code())
        assertTrue(api.deleteFact(wave, "f3").isSuccessful)
    }
}
