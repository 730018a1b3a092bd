/*
 * Covers three smaller services: scenarios made of jobs, wave subscriptions, and system endpoints.
 * Each test makes its keys unique with a random UUID, runs a create, read, update, list and delete
 * cycle, and ends by checking the 404 for something just deleted. List checks use containsAll or
 * filter down to the test's own keys, because other data on the shared stand can appear in the
 * same lists.
 */
package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.apis.ScenariosApi
import com.welbelio.lss.monitor.apis.SubscriptionsApi
import com.welbelio.lss.monitor.apis.SystemApi
import com.welbelio.lss.monitor.models.FactType
import com.welbelio.lss.monitor.models.Scenario
import com.welbelio.lss.monitor.models.ScenarioJob
import com.welbelio.lss.monitor.models.SubscriptionEntityType
import com.welbelio.lss.monitor.models.SubscriptionFactFilter
import com.welbelio.lss.monitor.models.SubscriptionFilter
import com.welbelio.lss.monitor.models.Translations
import com.welbelio.lss.monitor.models.WaveSubscriptionSpecification
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ScenariosSubscriptionsSystemTest {
    @Test
    fun `M17 scenarios are created, read, updated, listed and deleted`() = runBlocking {
        val api = Stand.service<ScenariosApi>()
        val load = ScenarioJob("load", Translations("Погрузка", "Loading"))
        // drive names load in dependsOn, so the updated evening scenario holds a job together with
        // the job it depends on, in that order.
        val drive = ScenarioJob("drive", Translations(en = "Driving"), groupKey = "road", dependsOn = setOf("load"))
        val (morning, evening) = listOf("morning", "evening").map { Scenario("$it-${UUID.randomUUID()}", listOf(load)) }
        // Creating a scenario returns the stored scenario, which must equal the one sent.
        assertEquals(morning, api.createScenario(morning).body())
        api.createScenario(evening)
        // updateScenario takes the key from the scenario itself, so this copy replaces evening's
        // job list.
        api.updateScenario(evening.copy(jobs = listOf(load, drive)))
        assertEquals(listOf(load, drive), api.readScenario(evening.key).body()!!.jobs)
        assertTrue(api.listScenarios().body()!!.containsAll(listOf(morning.key, evening.key)))
        api.deleteScenario(morning.key)
        assertFalse(morning.key in api.listScenarios().body()!!)
        assertEquals(404, api.readScenario(morning.key).code())
    }

    @Test
    fun `M20 wave subscriptions are created, listed and deleted`() = runBlocking {
        val api = Stand.service<SubscriptionsApi>()
        // A filter passing only fact entities, and among facts only ORDER_DONE.
        val facts = SubscriptionFilter(setOf(SubscriptionEntityType.FACT), SubscriptionFactFilter(setOf(FactType.ORDER_DONE)))
        val (done, all) = listOf("done", "all").map { WaveSubscriptionSpecification("$it-${UUID.randomUUID()}", "https://example.org/$it") }
        // The callback token is sent, but only the filter of the reply is compared below.
        val created = api.createWaveSubscription(done.copy(filter = facts, callbackToken = "secret")).body()!!
        assertEquals(facts, created.specification.filter)
        assertEquals("test-token", created.ownerUsername)
        api.createWaveSubscription(all)
        // List entries are compared by their whole specification, so the stored filter must
        // survive the listing.
        assertTrue(api.listWaveSubscriptions().body()!!.map { it.specification }.containsAll(listOf(created.specification, all)))
        api.deleteWaveSubscription(done.key)
        // Filtering to this test's two keys keeps the check independent of other subscriptions on
        // the stand.
        assertEquals(listOf(all.key), api.listWaveSubscriptions().body()!!.map { it.specification.key }.filter { it == done.key || it == all.key })
        // A second delete of the same key gives 404.
        assertEquals(404, api.deleteWaveSubscription(done.key).code())
    }

    @Test
    fun `M21 system check, version and files`() = runBlocking {
        val api = Stand.service<SystemApi>()
        // Two files are written into the stand's files folder so that api.file can serve them by
        // name.
        Stand.files.resolve("monitor-a.txt").writeText("first")
        Stand.files.resolve("monitor-b.txt").writeText("second")
        // health is expected to be exactly 1.0.
        assertEquals(1.0, api.check().body()!!.health)
        assertEquals("stand-in", api.version().body()!!.build)
        // Each file's text is expected back exactly as it was written.
        assertEquals(listOf("first", "second"), listOf("monitor-a.txt", "monitor-b.txt").map { api.file(it).body() })
        // A name with no file behind it gives 404.
        assertEquals(404, api.file("missing.txt").code())
    }
}
