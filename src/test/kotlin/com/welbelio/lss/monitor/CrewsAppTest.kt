/*
 * Works the monitor crew APIs against Stand's shared server. Each crew gets a random key, and
 * every table and trackpoint read is filtered to this test's own keys, so crews left by other
 * tests do not change the results. A crew's own calls go through AppApi built with that crew's
 * account name as bearer token, and their answers then concern that crew.
 */
package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.WaveSamples.fact
import com.welbelio.lss.monitor.apis.AppApi
import com.welbelio.lss.monitor.apis.CrewsApi
import com.welbelio.lss.monitor.apis.CrewsApi.SortDirectionReadCrewsTable
import com.welbelio.lss.monitor.apis.DealsApi
import com.welbelio.lss.monitor.apis.FactsApi
import com.welbelio.lss.monitor.apis.SpecialistApi
import com.welbelio.lss.monitor.models.CrewComposition
import com.welbelio.lss.monitor.models.CrewDevice
import com.welbelio.lss.monitor.models.CrewSpecification
import com.welbelio.lss.monitor.models.CrewTrackpoint
import com.welbelio.lss.monitor.models.PersonName
import com.welbelio.lss.monitor.models.SpecialistAppearanceSettings
import com.welbelio.lss.monitor.models.SpecialistSettings
import com.welbelio.lss.monitor.models.TableCrewColumnType
import com.welbelio.lss.monitor.models.TableCrewFilter
import com.welbelio.lss.monitor.models.TableCrewFilterList
import com.welbelio.lss.monitor.models.TableFilterStringList
import com.welbelio.lss.monitor.models.TableFilterType
import com.welbelio.lss.monitor.models.Trackpoint
import com.welbelio.lss.monitor.models.TripAssignment
import com.welbelio.lss.universal.models.FactType
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CrewsAppTest {
    private val crews = Stand.service<CrewsApi>()

    private fun crew(first: String, last: String) = "crew-${UUID.randomUUID()}".let {
        CrewSpecification(it, "$it@account", CrewComposition(PersonName(first, lastName = last), phone = "+7 900 000 00 00"))
    }

    /**
     * A STRING_LIST filter on the essence key column with strict set, matching the given keys.
     */
    private fun only(keys: List<String>) = TableCrewFilterList(listOf(
        TableCrewFilter(TableFilterType.STRING_LIST, TableCrewColumnType.ESSENCE_KEY, stringList = TableFilterStringList(keys, strict = true)),
    ))

    @Test
    fun `M5 crews - created, read, updated, tabled, tracked, exported, imported and deleted`() = runBlocking {
        val anna = crew("Anna", "Orlova")
        val boris = crew("Boris", "Petrov")
        crews.createCrew(anna)
        crews.createCrew(boris)
        // Creating a crew whose key already exists answers 400.
        assertEquals(400, crews.createCrew(anna).code())
        val moved = boris.copy(composition = boris.composition.copy(zoneName = "north"))
        crews.updateCrew(moved)
        // The read returns the crew's composition flattened into fields, where the new zone name
        // shows.
        assertEquals("north", crews.readCrew(boris.key).body()!!.fields.compositionZoneName)
        // Sorted by first name descending, Boris comes before Anna.
        val table = crews.readCrewsTable(sortField = TableCrewColumnType.COMPOSITION_PERSON_NAME_FIRST_NAME,
            sortDirection = SortDirectionReadCrewsTable.DESC, tableCrewFilterList = only(listOf(anna.key, boris.key))).body()!!
        assertEquals(listOf("Boris", "Anna"), table.essences.map { it.fields.compositionPersonNameFirstName })
        // Only anna sends a trackpoint, so only her key comes back in the trackpoint read.
        Stand.service<AppApi>(anna.accountUsername).updateSelfCrewTrackpoint(CrewTrackpoint(Trackpoint(55.75, 37.61), anna.key, online = true))
        val tracks = crews.readCrewsTrackpoints(tableCrewFilterList = only(listOf(anna.key, boris.key))).body()!!
        assertEquals(listOf(anna.key), tracks.trackpoints.map { it.crewKey })

        // Both exports are taken while the crews exist; the JSON export is narrowed to the two
        // keys and holds boris as updated.
        val xlsx = crews.exportCrewsXlsx().body()!!
        val json = crews.exportCrewsJson().body()!!.filter { it.key == anna.key || it.key == boris.key }
        assertEquals(setOf(anna, moved), json.toSet())
        crews.deleteCrewsBatch(listOf(anna.key, boris.key))
        assertEquals(404, crews.readCrew(anna.key).code())
        // The XLSX import brings both crews back, boris with the updated composition; anna exists
        // again, so deleting her succeeds, and the JSON import then restores her.
        crews.importCrewsXlsx(xlsx)
        assertEquals(moved.composition, crews.readCrew(boris.key).body()!!.crew.composition)
        assertTrue(crews.deleteCrew(anna.key).isSuccessful)
        crews.importCrewsJson(json)
        assertEquals(anna.composition, crews.readCrew(anna.key).body()!!.crew.composition)
    }

    @Test
    fun `M2 a crew's app - devices, trackpoints, info, own trips with their data and facts, specialist settings`() = runBlocking {
        val vera = crew("Vera", "Sokolova")
        crews.createCrew(vera)
        val app = Stand.service<AppApi>(vera.accountUsername)
        // The tablet has no push token; info lists both devices in the order they were sent.
        app.updateSelfCrewDevice(CrewDevice("phone", "push-1"))
        app.updateSelfCrewDevice(CrewDevice("tablet"))
        app.updateSelfCrewTrackpoint(CrewTrackpoint(Trackpoint(59.93, 30.33), vera.key, online = true))
        val info = app.readSelfCrewInfo().body()!!
        assertEquals(listOf(CrewDevice("phone", "push-1"), CrewDevice("tablet")) to true, info.devices to info.status.online)
        val settings = SpecialistSettings(SpecialistAppearanceSettings(primaryColor = "#0a0"))
        // The settings are stored under a key, made active, and then read back unchanged through
        // the crew's app.
        Stand.service<SpecialistApi>().createSpecialistSettings("app-${vera.key}", settings)
        Stand.service<SpecialistApi>().setSpecialistSettingsActiveKey("app-${vera.key}")
        assertEquals(settings, app.readSelfSpecialistSettings().body())

        val wave = UUID.randomUUID()
        WaveSamples.tripWave(wave)
        // Two DEMAND_START facts on trip t1 of the wave; the facts read returns them as f1 then
        // f2.
        listOf(fact("f1", FactType.DEMAND_START, "t1", 25), fact("f2", FactType.DEMAND_START, "t1", 60))
            .forEach { Stand.service<FactsApi>().createFact(wave, it) }
        // Assigning t1 to vera makes it the one trip her app lists, with the wave as its deal.
        Stand.service<DealsApi>().assignTripsBatch(wave, listOf(TripAssignment(vera.key, "t1")))
        assertEquals(listOf(wave to "t1"), app.readSelfTrips().body()!!.map { it.deal.waveKey to it.trip!!.key })
        assertEquals(setOf("o1", "o2"), app.readTripData(wave, "t1").body()!!.orders.map { it.key }.toSet())
        assertEquals(listOf("f1", "f2"), app.readTripFacts(wave, "t1").body()!!.map { it.fact.key })
        // Asking for the facts of t9 answers 404.
        assertEquals(404, app.readTripFacts(wave, "t9").code())
    }
}
