/*
 * Works through one experiment's facts via the facts API. It starts from the sample data stripped
 * of facts, so the counts below are exact. Facts are created, updated, toggled in batches, counted
 * in the table and through a filter, and deleted both singly and in a batch.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.FactsApi
import com.welbelio.lss.studio.models.TableFactMetricsFilterList
import com.welbelio.lss.universal.models.FactStatus
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class FactsTest {
    @Test
    fun `S7 an experiment's facts are kept, tabled, switched off and on, and deleted`() = runBlocking {
        val api = Stand.service<FactsApi>()
        val key = StudioSamples.experiment()
        Stand.service<ExperimentsApi>().importJson(key, StudioSamples.data.copy(facts = emptySet()))
        // The created row names the fact's trip, and trip1 is expected for key trip1.
        assertEquals("trip1", api.createFact(key, StudioSamples.fact("f1", "trip1")).body()!!.fields.tripName)
        api.createFact(key, StudioSamples.fact("f2", "trip1"))
        // A second fact with key f2 is refused with 409, even though it names another trip.
        assertEquals(409, api.createFact(key, StudioSamples.fact("f2", "trip2")).code())
        // One update moves f1 to another trip and changes its status together.
        api.updateFact(key, StudioSamples.fact("f1", "trip2").copy(status = FactStatus.APPLIED))
        assertEquals("trip2" to FactStatus.APPLIED, api.readFact(key, "f1").body()!!.fact.let { it.tripKey to it.status })

        api.disableFactsBatch(key, listOf("f1"))
        val rows = api.readFactsTable(key).body()!!.essences.map { it.fields.essenceKey to it.fields.enabled }
        // Rows are expected in key order, with f1 disabled and f2 untouched.
        assertEquals(listOf("f1" to false, "f2" to true), rows)
        api.enableFactsBatch(key, listOf("f1"))
        assertEquals(true, api.readFact(key, "f1").body()!!.fields.enabled)
        val counters = api.readFactsMetrics(key, TableFactMetricsFilterList(listOf("f2"))).body()!!.counters
        // The overall count covers both facts, while the filter count covers only f2.
        assertEquals(2 to 1, counters.overall.total to counters.filter.total)

        api.deleteFact(key, "f1")
        api.deleteFactsBatch(key, listOf("f2"))
        // Even with limit 10, the overall total is 0 once both facts are gone.
        assertEquals(0, api.readFactsTable(key, limit = 10).body()!!.counters.overall.total)
        assertEquals(404, api.readFact(key, "f1").code())
    }
}
