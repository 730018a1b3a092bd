/*
 * Exercises the deal lifecycle end to end on the stand: two crews are made through CrewsApi, two
 * trips are placed in a fresh wave through TripsApi, and DealsApi then assigns, automatches, runs,
 * stops and frees them. Each step is checked by rereading the trip's fields, so the order of calls
 * matters. A trip holds a crew before it is run, and the deal key is read from the crew before the
 * trips are freed, since freeing removes the deal.
 */
package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.WaveSamples.performer
import com.welbelio.lss.monitor.WaveSamples.transport
import com.welbelio.lss.monitor.WaveSamples.trip
import com.welbelio.lss.monitor.apis.CrewsApi
import com.welbelio.lss.monitor.apis.DealsApi
import com.welbelio.lss.monitor.apis.TripsApi
import com.welbelio.lss.monitor.models.CrewComposition
import com.welbelio.lss.monitor.models.CrewSpecification
import com.welbelio.lss.monitor.models.Deal
import com.welbelio.lss.monitor.models.PersonName
import com.welbelio.lss.monitor.models.TripAssignment
import com.welbelio.lss.universal.models.TripStatus
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** M8: deals pair a wave's trips with crews, made through CrewsApi. */
class DealsTest {
    /**
     * JUnit's default lifecycle builds a new instance for each test method, so each run gets its
     * own wave id and its trips stay apart from other tests on the shared stand.
     */
    private val wave = UUID.randomUUID()
    /**
     * Crews are created without a wave, so eight characters of a random UUID prefix their keys to
     * keep runs from colliding.
     */
    private val tag = UUID.randomUUID().toString().take(8)
    private val api = Stand.service<DealsApi>()
    private val crews = Stand.service<CrewsApi>()
    private val trips = Stand.service<TripsApi>()

    private fun crew(key: String) = CrewSpecification(key, "$key@example.org", CrewComposition(PersonName("Ann", lastName = key)))

    /**
     * Rereads one trip of this wave and returns its fields; the !! fails the test if the trip is
     * missing.
     */
    private suspend fun fields(tripKey: String) = trips.readTrip(wave, tripKey).body()!!.fields

    @Test
    fun `M8 deals - availability, assign, automatch, run, stop, read, free`() = runBlocking {
        val c1 = "$tag-c1"
        val c2 = "$tag-c2"
        crews.createCrew(crew(c1))
        crews.createCrew(crew(c2))
        listOf("t1", "t2").forEach { trips.createTrip(wave, trip(it, performer("p1", "depot"), transport("v1", "depot"), "depot")) }
        // Both new crews must be offered for t1 before anything is assigned; containsAll allows
        // other crews on the stand to appear too.
        assertTrue(api.readTripAvailableCrews(wave, "t1").body()!!.essences.map { it.fields.essenceKey }.containsAll(listOf(c1, c2)))

        api.assignTripsBatch(wave, listOf(TripAssignment(c1, "t1")))
        assertEquals(c1, fields("t1").crewKey)
        // Automatch chooses the crew itself, so only the presence of a crew key is checked, not
        // which crew it is.
        api.automatchTripsBatch(wave, listOf("t2"))
        assertNotNull(fields("t2").crewKey)
        api.runTripsBatch(wave, listOf("t1", "t2"))
        assertEquals(TripStatus.SENT, fields("t1").tripStatus)
        api.stopTripsBatch(wave, listOf("t1"))
        // Stopping sends t1 back to ASSIGNED rather than clearing it, and the deal for c1 still
        // exists afterwards.
        assertEquals(TripStatus.ASSIGNED, fields("t1").tripStatus)

        // single() expects c1 to hold exactly one deal, the one for t1, and throws if the earlier
        // steps left none or several.
        val deal = crews.readCrew(c1).body()!!.crew.status.deals.single()
        assertEquals(Deal(deal.key, c1, wave, "t1"), api.readDeal(deal.key).body())
        api.freeTripsBatch(wave, listOf("t1", "t2"))
        assertNull(fields("t1").crewKey)
        // Freeing the trips removes the deal, so reading it by its old key gives 404.
        assertEquals(404, api.readDeal(deal.key).code())
        // An assignment naming a trip the wave does not hold is refused with 404.
        assertEquals(404, api.assignTripsBatch(wave, listOf(TripAssignment(c2, "t9"))).code())
        listOf(c1, c2).forEach { crews.deleteCrew(it) }
    }
}
