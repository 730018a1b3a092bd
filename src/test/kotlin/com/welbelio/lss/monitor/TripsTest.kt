/*
 * Runs one long scenario over a single wave's trips. WaveSamples.tripWave seeds trip t1 with its
 * orders, then a third order and a second trip t2 are added. The test edits t1's orders, reads the
 * trips table, metrics, stops and charts, posts a geotrack fact and reads t1's track history and
 * plan, loads and clears custom tracks, reads roundtrips, and finally deletes both trips. Each
 * step builds on the ones before it, so the counts in later checks depend on the earlier additions
 * and removals.
 */
package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.WaveSamples.fact
import com.welbelio.lss.monitor.WaveSamples.order
import com.welbelio.lss.monitor.WaveSamples.performer
import com.welbelio.lss.monitor.WaveSamples.transport
import com.welbelio.lss.monitor.WaveSamples.trip
import com.welbelio.lss.monitor.apis.FactsApi
import com.welbelio.lss.monitor.apis.OrdersApi
import com.welbelio.lss.monitor.apis.TripsApi
import com.welbelio.lss.monitor.models.TableRoundtripMetricsFilterList
import com.welbelio.lss.monitor.models.TableTripMetricsFilterList
import com.welbelio.lss.monitor.models.Track
import com.welbelio.lss.monitor.models.TrackListCustom
import com.welbelio.lss.monitor.models.TrackType
import com.welbelio.lss.monitor.models.Trackpoint
import com.welbelio.lss.universal.models.FactLore
import com.welbelio.lss.universal.models.FactType
import com.welbelio.lss.universal.models.LoreGeotrackUpdated
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** M23: trips, the orders they hold, their figures, stops, charts, tracks and roundtrips. */
class TripsTest {
    /**
     * Each test instance gets its own wave, which keeps its trips apart from other tests on the
     * shared stand.
     */
    private val wave = UUID.randomUUID()
    private val api = Stand.service<TripsApi>()

    @Test
    fun `M23 trips - CRUD, orders, table, metrics, charts, stops, tracks, roundtrips`() = runBlocking {
        val t1 = WaveSamples.tripWave(wave)
        Stand.service<OrdersApi>().createOrder(wave, order("o3", "b"))
        api.createTrip(wave, trip("t2", performer("p1", "depot"), transport("v1", "depot"), "depot"))
        // tripWave's result holds t1's statistics, and a single roundtrip keyed t1-r is expected.
        assertEquals(listOf("t1-r"), t1.tripStatistics.roundtripStatistics.map { it.roundtripKey })
        // The update returns the trip's fields, so the new name is visible at once.
        assertEquals("renamed", api.updateTrip(wave, t1.trip.copy(name = "renamed")).body()!!.fields.tripName)
        api.addOrdersToTrip(wave, "t1", setOf("o3"))
        // t1 holds o1 and o2 from the seeded wave, and adding o3 gives 3.
        assertEquals(3, api.readTrip(wave, "t1").body()!!.fields.ordersCount)
        api.removeOrdersFromTrip(wave, "t1", setOf("o3", "o1"))
        // Removing o3 and o1 leaves 1.
        assertEquals(1, api.readTrip(wave, "t1").body()!!.fields.ordersCount)
        // Adding an order the wave does not hold is refused with 404.
        assertEquals(404, api.addOrdersToTrip(wave, "t1", setOf("o9")).code())

        assertEquals(listOf("t1", "t2"), api.readTripsTable(wave).body()!!.essences.map { it.fields.essenceKey })
        // A metrics filter naming only t2 counts one trip.
        assertEquals(1, api.readTripsMetrics(wave, TableTripMetricsFilterList(listOf("t2"))).body()!!.counters.filter.total)
        // t1's stops run from the depot through locations a and b and back to the depot.
        assertEquals(listOf("depot", "a", "b", "depot"), api.readTripStops(wave, "t1").body()!!.essences.map { it.fields.locationKey })
        assertEquals(listOf("t1", "t2"), api.readTripsCharts(wave).body()!!.charts.map { it.trip.key })

        val travelled = listOf(Trackpoint(55.0, 37.0), Trackpoint(55.2, 37.2))
        // A GEOTRACK_UPDATED fact for t1 from performer p1 carries the travelled points, which
        // t1's track history must then return unchanged.
        Stand.service<FactsApi>().createFact(wave, fact("g1", FactType.GEOTRACK_UPDATED, "t1", 10, FactLore(geotrackUpdated = LoreGeotrackUpdated("p1", travelled))))
        assertEquals(travelled, api.readTripTrackHistory(wave, "t1").body())
        assertEquals(listOf(55.0, 55.1, 55.2, 55.0), api.readTripTrackPlan(wave, "t1").body()!!.map { it.latitude })
        assertEquals(listOf("t1", "t2"), api.readTripsTracks(wave, TrackType.LINE).body()!!.tracks.map { it.tripKey })
        val custom = Track(travelled.reversed(), "t2", "p1", "p1-s", "v1", "v1-s")
        // Custom tracks are loaded per wave and come back as given under TrackType.CUSTOM, and
        // deleteCustomTracks clears all of them.
        api.loadCustomTracks(wave, TrackListCustom(listOf(custom)))
        assertEquals(listOf(custom), api.readTripsTracks(wave, TrackType.CUSTOM).body()!!.tracks)
        api.deleteCustomTracks(wave)
        assertTrue(api.readTripsTracks(wave, TrackType.CUSTOM).body()!!.tracks.isEmpty())

        assertEquals(listOf("t1", "t2"), api.readRoundtripsTable(wave).body()!!.essences.map { it.fields.tripKey })
        // Both trips are expected to count toward the roundtrip metrics, giving an overall total
        // of 2.
        assertEquals(2, api.readRoundtripsMetrics(wave, TableRoundtripMetricsFilterList()).body()!!.counters.overall.total)

        // t1 is deleted by the batch call and t2 by the single call, so both delete paths are
        // covered.
        api.deleteTripsBatch(wave, listOf("t1"))
        assertTrue(api.deleteTrip(wave, "t2").isSuccessful)
        assertEquals(404, api.readTrip(wave, "t1").code())
        // A second delete of t2 gives 404.
        assertEquals(404, api.deleteTrip(wave, "t2").code())
    }
}
