/*
 * Runs one ordered scenario against TripsApi on a fresh experiment. It imports the samples without
 * trips, then creates, renames, tables, charts, tracks, verifies and deletes trips. The expected
 * counts follow from the states trip() builds, with one state per order.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.models.Track
import com.welbelio.lss.monitor.models.Trackpoint
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.TripsApi
import com.welbelio.lss.studio.models.TableRoundtripMetricsFilterList
import com.welbelio.lss.studio.models.TableTripMetricsFilterList
import com.welbelio.lss.studio.models.TrackListCustom
import com.welbelio.lss.studio.models.TrackType
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TripsTest {
    @Test
    fun `S10 an experiment's trips are kept, tabled, charted, tracked, verified and deleted`() = runBlocking {
        val api = Stand.service<TripsApi>()
        val key = StudioSamples.experiment()
        // Trips are dropped so the creates below do not conflict. Facts f1 and f2 still name trip1
        // and trip2.
        Stand.service<ExperimentsApi>().importJson(key, StudioSamples.data.copy(trips = emptySet()))
        // trip1 has one state per order (o1, o2), which gives 2.
        assertEquals(2, api.createTrip(key, StudioSamples.trip("trip1", "t1", "o1", "o2")).body()!!.fields.planOrdersCount)
        api.createTrip(key, StudioSamples.trip("trip2", "t2", "o1"))
        // Replaces trip2's o1 with o2 and renames it, so trip2 now serves only o2.
        api.updateTrip(key, StudioSamples.trip("trip2", "t2", "o2").copy(name = "second"))
        assertEquals("second", api.readTrip(key, "trip2").body()!!.trip.name)
        assertEquals(listOf("trip1", "trip2"), api.readTripsTable(key).body()!!.essences.map { it.fields.essenceKey })
        // trip1's 2 orders plus trip2's 1 give 3.
        assertEquals(3, api.readTripsMetrics(key, TableTripMetricsFilterList()).body()!!.fieldsSum.planOrdersCount)
        // Stops come in state order, and each stop's location is "at-" plus the order key.
        assertEquals(listOf("at-o1", "at-o2"), api.readTripStops(key, "trip1").body()!!.essences.map { it.fields.locationKey })
        assertEquals(listOf(2, 1), api.readTripsCharts(key).body()!!.charts.map { it.chartDemands.size })
        // Every state of a trip carries "$key-round", so each trip gives exactly one roundtrip.
        assertEquals(listOf("trip1-round", "trip2-round"), api.readRoundtripsTable(key).body()!!.essences.map { it.fields.essenceKey })
        // The filter names only trip2's roundtrip, so the filtered total is 1.
        assertEquals(1, api.readRoundtripsMetrics(key, TableRoundtripMetricsFilterList(listOf("trip2-round"))).body()!!.counters.filter.total)

        // Expects one LINE point per planned stop: 2 for trip1 and 1 for trip2.
        assertEquals(listOf(2, 1), api.readTripsTracks(key, TrackType.LINE).body()!!.tracks.map { it.geotrack.size })
        val custom = Track(listOf(Trackpoint(55.0, 37.0), Trackpoint(56.0, 36.0)), "trip1", "performer", "shift", "t1", "shift")
        api.loadCustomTracks(key, TrackListCustom(listOf(custom)))
        // A loaded custom track is expected back unchanged.
        assertEquals(listOf(custom), api.readTripsTracks(key, TrackType.CUSTOM).body()!!.tracks)
        api.deleteCustomTracks(key)
        assertEquals(emptyList<Track>(), api.readTripsTracks(key, TrackType.CUSTOM).body()!!.tracks)

        api.approveTripsBatch(key, listOf("trip1", "trip2"))
        api.rejectTripsBatch(key, listOf("trip2"))
        // Both trips are approved and then trip2 is rejected, so only trip1 stays verified.
        assertEquals(listOf(true, false), api.readTripsTable(key).body()!!.essences.map { it.fields.tripVerified })
        api.deleteTrip(key, "trip1")
        api.deleteTripsBatch(key, listOf("trip2"))
        // Both trips are now gone, so reading trip2 gives 404.
        assertEquals(404, api.readTrip(key, "trip2").code())
    }
}
