/*
 * Drives the experiments API through two scenarios. The first covers experiments as files in
 * folders: they are created, listed, searched, moved, duplicated and deleted. The second covers
 * their data: round trips through JSON, xlsx and a URL, calculations run and stopped, tracedata
 * imported, and the data validated and refined. The steps depend on their order, since later
 * assertions read state left by earlier calls on the same keys.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.routing.infrastructure.Serializer
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.ExperimentsApi.SortDirectionReadFolder
import com.welbelio.lss.studio.models.BasicProcess
import com.welbelio.lss.studio.models.FileNeighbors
import com.welbelio.lss.studio.models.FileSpecification
import com.welbelio.lss.studio.models.ImportSample
import com.welbelio.lss.studio.models.ImportSource
import com.welbelio.lss.studio.models.TableExperimentColumnType
import com.welbelio.lss.universal.models.CalculationSettings
import com.welbelio.lss.universal.models.CalculationStatus
import com.welbelio.lss.universal.models.EntityType
import com.welbelio.lss.universal.models.PlanSettings
import com.welbelio.lss.universal.models.UniversalData
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ExperimentsTest {
    private val api = Stand.service<ExperimentsApi>()

    @Test
    fun `S4 experiments are created, listed, found, changed, duplicated and deleted`() = runBlocking {
        val (folder, other) = StudioSamples.folder() to StudioSamples.folder()
        // The random tag keeps the names unique, so the global search can expect a alone.
        val tag = UUID.randomUUID().toString()
        val a = api.createExperiment(FileSpecification("alpha $tag", "first", folder)).body()!!
        val b = api.createExperiment(FileSpecification("beta $tag", null, folder)).body()!!
        assertEquals("first", api.readExperiment(a).body()!!.specification.comment)
        val listed = api.readFolder(folder, sortField = TableExperimentColumnType.SPECIFICATION_NAME, sortDirection = SortDirectionReadFolder.DESC).body()!!
        // Sorted by name descending, beta comes before alpha.
        assertEquals(listOf(b, a), listed.essences.map { it.key })
        assertEquals(listOf(a), api.globalSearch("alpha $tag").body()!!.essences.map { it.key })
        // Expected neighbours of a: nothing before it and b after it.
        assertEquals(FileNeighbors(null, b), api.readFileNeighbors(a).body())
        // The last entry of an experiment's path is the folder that holds it.
        assertEquals(folder, api.readExperimentPath(a).body()!!.folders.last().key)

        val settings = api.readExperiment(a).body()!!.settings
            .copy(planSettings = PlanSettings(calculationSettings = CalculationSettings(maxCalculationTime = "PT5M")))
        assertEquals(settings, api.updateExperimentSettings(a, settings).body()!!.settings)
        assertEquals(listOf("cost", "distance"), api.updateExperimentIndicators(a, listOf("cost", "distance")).body()!!.statistics.indicators)
        // Moves b into other and renames it, so other ends up holding b and the duplicate c.
        api.updateExperiment(b, FileSpecification("beta moved", null, other))
        // The duplicate must carry over a's settings and indicators, as checked next.
        val c = api.duplicateExperiment(a, FileSpecification("gamma", null, other)).body()!!
        val copy = api.readExperiment(c).body()!!
        assertEquals(settings to listOf("cost", "distance"), copy.settings to copy.statistics.indicators)
        // Compared as a set because no sort order is requested.
        assertEquals(setOf(b, c), api.readFolder(other).body()!!.essences.map { it.key }.toSet())

        assertEquals(200, api.deleteExperiment(a).code())
        assertEquals(404, api.readExperiment(a).code())
        // Creating into a folder key that does not exist answers 404.
        assertEquals(404, api.createExperiment(FileSpecification("lost", null, UUID.randomUUID())).code())
    }

    @Test
    fun `S4 an experiment's data goes in and out, is calculated, validated and refined`() = runBlocking {
        val data = StudioSamples.data
        val key = StudioSamples.experiment()
        // Import replies with the experiment it wrote into.
        assertEquals(key, api.importJson(key, data).body()!!.key)
        assertEquals(data, api.exportJson(key).body())
        val fromXlsx = StudioSamples.experiment()
        // The xlsx exported from key, imported into a fresh experiment, must give back the same
        // data as JSON.
        api.importXlsx(fromXlsx, api.exportXlsx(key).body()!!)
        assertEquals(data, api.exportJson(fromXlsx).body())
        // Written under Stand.files so the relative URI below resolves to it, and encoded with the
        // same kotlinx serializer the client uses.
        Stand.files.resolve("studio-$key.json").writeText(Serializer.kotlinxSerializationJson.encodeToString(UniversalData.serializer(), data))
        assertEquals(data, api.importJsonUrl(StudioSamples.experiment(), URI("studio-$key.json")).body()!!.let { api.exportJson(it.key).body() })

        val planned = api.runExperimentCalculation(key, BasicProcess.PLAN).body()!!
        assertEquals(CalculationStatus.FINISHED_IN_TIME, planned.calculation!!.calculationInfo.status)
        api.runExperimentCalculation(key, BasicProcess.REPLAN)
        // One plan and one replan make two history entries.
        assertEquals(2, api.readExperimentCalculationHistory(key).body()!!.size)
        api.stopExperimentCalculation(key, BasicProcess.REPLAN)
        // Stopping the replan shows up as CANCELED on the experiment's current calculation.
        assertEquals(CalculationStatus.CANCELED, api.readExperiment(key).body()!!.calculation!!.calculationInfo.status)
        val task = StudioSamples.experiment()
        // The finished plan's tracedata is found by its process code, and the TASK sample brings
        // in the task without trips and facts.
        api.importJsonTracedata(task, ImportSource.ACCOUNT, planned.calculation!!.tracedata.processCode, ImportSample.TASK)
        assertEquals(data.copy(trips = emptySet(), facts = emptySet()), api.exportJson(task).body())

        // Adds a fact that names a trip absent from the data.
        api.importJson(key, data.copy(facts = data.facts + StudioSamples.fact("stray", "no-such-trip")))
        val errors = api.runExperimentValidation(key, BasicProcess.PLAN).body()!!.check!!.logicalErrors
        // Exactly one entity is reported: the stray fact.
        assertEquals(listOf("stray" to EntityType.FACT), errors.flatMap { e -> e.entities.map { it.entityKey to it.entityType } })
        api.runExperimentRefine(key, BasicProcess.PLAN, removeLocations = true)
        // The expected data keeps only the original facts, so the refine must drop the stray fact
        // as well as remove the depot location.
        assertEquals(data.copy(locations = data.locations.filter { it.key != "depot" }.toSet()), api.exportJson(key).body())
        api.runExperimentRecalculateTracks(key)
        assertEquals(key, api.runExperimentRecalculateStats(key).body()!!.key)
        // A process code with no tracedata behind it answers 404.
        assertEquals(404, api.importJsonTracedata(task, ImportSource.ADMIN, UUID.randomUUID(), ImportSample.FULL).code())
    }
}
