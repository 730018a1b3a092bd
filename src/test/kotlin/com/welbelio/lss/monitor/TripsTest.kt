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
import com.welbelio.lss.monitor.models.BasicState
import com.welbelio.lss.monitor.models.TableRoundtripMetricsFilterList
import com.welbelio.lss.monitor.models.TableTripMetricsFilterList
import com.welbelio.lss.monitor.models.Track
import com.welbelio.lss.monitor.models.TrackListCustom
import com.welbelio.lss.monitor.models.TrackType
import com.welbelio.lss.monitor.models.Trackpoint
import com.welbelio.lss.universal.models.FactLore
import com.welbelio.lss.universal.models.FactType
import com.welbelio.lss.universal.models.LoreDemandDone
import com.welbelio.lss.universal.models.LoreGeotrackUpdated
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** M23: trips, the orders they hold, their figures, stops, charts, tracks and roundtrips. */
class TripsTest {
    private val wave = UUID.randomUUID()
    private val api = Stand.service<TripsApi>()

    @Test
    fun `M23 trips - CRUD, orders, table, metrics, charts, stops, tracks, roundtrips`() = runBlocking {
        val t1 = WaveSamples.tripWave(wave)
        Stand.service<OrdersApi>().createOrder(wave, order("o3", "b"))
        val p = performer("p1", "depot")
        val v = transport("v1", "depot")
        api.createTrip(wave, trip("t2", p, v, "depot"))
        assertEquals(409, api.createTrip(wave, trip("t2", p, v, "depot")).code())

        // A trip's figures come from its states: 3 drives of 20 minutes and 4 km, 4 stops.
        assertEquals(12000, t1.fields.distance)
        assertEquals("PT1H", t1.fields.drivingTime)
        assertEquals(4, t1.fields.stopsCount)
        assertEquals(2, t1.fields.planOrdersCount)
        assertEquals(4, t1.tripStatistics.stopStatistics.size)
        assertEquals(listOf("t1-r"), t1.tripStatistics.roundtripStatistics.map { it.roundtripKey })
        assertEquals("renamed", api.updateTrip(wave, t1.trip.copy(name = "renamed")).body()!!.fields.tripName)

        // Orders in a trip: o3 waits in t1, then leaves it; o1 leaves the plan (its stop stays, empty).
        api.addOrdersToTrip(wave, "t1", setOf("o3"))
        assertEquals(BasicState.ASSIGNED, Stand.service<OrdersApi>().readOrder(wave, "o3").body()!!.fields.state)
        assertEquals(3, api.readTrip(wave, "t1").body()!!.fields.ordersCount)
        api.removeOrdersFromTrip(wave, "t1", setOf("o3", "o1"))
        assertEquals(1, api.readTrip(wave, "t1").body()!!.fields.ordersCount)
        assertEquals(404, api.removeOrdersFromTrip(wave, "t1", setOf("o3")).code())
        assertEquals(404, api.addOrdersToTrip(wave, "t1", setOf("o9")).code())

        val table = api.readTripsTable(wave).body()!!
        assertEquals(2, table.counters.overall.total)
        assertEquals(listOf("t1", "t2"), table.essences.map { it.fields.essenceKey })
        assertEquals(listOf("t1-r"), table.essences[0].elements.map { it.essenceKey })
        val metrics = api.readTripsMetrics(wave, TableTripMetricsFilterList()).body()!!
        assertEquals(12000 + 4000, metrics.fieldsSum.distance)
        assertEquals(1, api.readTripsMetrics(wave, TableTripMetricsFilterList(listOf("t2"))).body()!!.counters.filter.total)

        val stops = api.readTripStops(wave, "t1").body()!!
        assertEquals(4, stops.counters.overall.total)
        assertEquals(listOf("depot", "a", "b", "depot"), stops.essences.map { it.fields.locationKey })
        assertEquals(listOf(emptyList(), listOf("o2-d")), stops.essences.subList(1, 3).map { s -> s.elements.map { it.essenceKey } })

        // Facts give the fact chart and the travelled track.
        val travelled = listOf(Trackpoint(55.0, 37.0), Trackpoint(55.2, 37.2))
        Stand.service<FactsApi>().createFact(wave, fact("g1", FactType.GEOTRACK_UPDATED, "t1", 10, FactLore(geotrackUpdated = LoreGeotrackUpdated("p1", travelled))))
        Stand.service<FactsApi>().createFact(wave, fact("d1", FactType.DEMAND_DONE, "t1", 30, FactLore(demandDone = LoreDemandDone("o2", "o2-d", "o2-e", travelled[1]))))
        val charts = api.readTripsCharts(wave).body()!!
        assertEquals(listOf(listOf("o2-d"), emptyList()), charts.charts.map { c -> c.chartDemands.map { it.demandKey } })
        assertEquals(listOf("t1"), charts.factCharts.map { it.trip.key })
        assertEquals(travelled, api.readTripTrackHistory(wave, "t1").body())
        assertEquals(listOf(55.0, 55.1, 55.2, 55.0), api.readTripTrackPlan(wave, "t1").body()!!.map { it.latitude })
        val line = api.readTripsTracks(wave, TrackType.LINE).body()!!
        assertEquals(2, line.tracks.size)
        assertEquals(listOf("t1"), line.factTracks.map { it.tripKey })

        val custom = Track(travelled.reversed(), "t2", "p1", "p1-s", "v1", "v1-s")
        api.loadCustomTracks(wave, TrackListCustom(listOf(custom)))
        assertEquals(listOf(custom), api.readTripsTracks(wave, TrackType.CUSTOM).body()!!.tracks)
        assertEquals(404, api.loadCustomTracks(wave, TrackListCustom(listOf(custom.copy(tripKey = "t9")))).code())
        api.deleteCustomTracks(wave)
        assertTrue(api.readTripsTracks(wave, TrackType.CUSTOM).body()!!.tracks.isEmpty())

        val roundtrips = api.readRoundtripsTable(wave).body()!!
        assertEquals(listOf("t1", "t2"), roundtrips.essences.map { it.fields.tripKey })
        assertEquals(2, api.readRoundtripsMetrics(wave, TableRoundtripMetricsFilterList()).body()!!.counters.overall.total)

        api.deleteTripsBatch(wave, listOf("t1"))
        assertEquals(listOf("t2"), api.readTripsTable(wave).body()!!.essences.map { it.fields.essenceKey })
        assertEquals(404, api.readTrip(wave, "t1").code())
        assertEquals(404, api.readTripStops(wave, "t1").code())
        assertTrue(api.deleteTrip(wave, "t2").isSuccessful)
        assertEquals(404, api.deleteTrip(wave, "t2").code())
    }
}
