/*
 * Exercises four wave services over two waves, w1 and w2. Each test first writes an order into the
 * waves it touches, then checks round trips and the status codes for bad input or unknown keys.
 * JUnit creates a new test instance per method by default, so every test gets fresh wave keys.
 */
package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.WaveSamples.at
import com.welbelio.lss.monitor.WaveSamples.order
import com.welbelio.lss.monitor.apis.AnalyticsApi
import com.welbelio.lss.monitor.apis.AutopilotApi
import com.welbelio.lss.monitor.apis.OrdersApi
import com.welbelio.lss.monitor.apis.ReportsApi
import com.welbelio.lss.monitor.apis.StoreApi
import com.welbelio.lss.monitor.models.ReportType
import com.welbelio.lss.monitor.models.WaveAutopilotSettings
import com.welbelio.lss.monitor.models.WaveAutopilotStatus
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** M1 analytics, M3 autopilot, M16 reports and M19 the binary store, over what waves hold. */
class WaveServicesTest {
    /**
     * Random per test instance, so these waves do not collide with data left by other tests or
     * runs.
     */
    private val w1 = UUID.randomUUID()
    private val w2 = UUID.randomUUID()
    private val orders = Stand.service<OrdersApi>()

    @Test
    fun `M3 autopilot - run, stop, run on the saved settings, reconfigure`() = runBlocking {
        val api = Stand.service<AutopilotApi>()
        // w1 is given content before its autopilot starts; a key with nothing written answers 404
        // at the end.
        orders.createOrder(w1, order("o1", "a"))
        // Both delays are ISO-8601 duration strings.
        val settings = WaveAutopilotSettings(automatchDelay = "PT5M", replanDelay = "PT10M")
        val started = api.runWaveAutopilot(w1, settings).body()!!
        // The autopilot's specification is named after the wave key as text.
        assertEquals(w1.toString() to settings, started.specification.name to started.autopilot!!.settings)
        assertTrue(api.stopWaveAutopilot(w1).isSuccessful)
        // Running without settings must fall back to the ones saved by the first run, even after a
        // stop.
        val again = api.runWaveAutopilot(w1).body()!!.autopilot!!
        assertEquals(WaveAutopilotStatus.RUNNING to settings, again.status to again.settings)
        val hourly = settings.copy(replanDelay = "PT1H")
        assertEquals(hourly, api.updateWaveAutopilot(w1, hourly).body()!!.autopilot!!.settings)
        // A delay that does not parse as a duration is rejected with 400.
        assertEquals(400, api.updateWaveAutopilot(w1, settings.copy(replanDelay = "soon")).code())
        assertEquals(404, api.runWaveAutopilot(UUID.randomUUID(), settings).code())
    }

    @Test
    fun `M19 store - upload, download, delete`() = runBlocking {
        val api = Stand.service<StoreApi>()
        val pdf = byteArrayOf(37, 80, 68, 70, 0, -1)
        val png = byteArrayOf(-119, 80, 78, 71)
        // Two different byte arrays must get two different keys.
        val k1 = api.uploadBinaryFile(w1, pdf).body()!!
        val k2 = api.uploadBinaryFile(w1, png).body()!!
        assertTrue(k1 != k2)
        assertArrayEquals(pdf, api.downloadBinaryFile(w1, k1).body())
        assertArrayEquals(png, api.downloadBinaryFile(w1, k2).body())
        // Deleting k1 must leave k2 readable, and a second delete of k1 answers 404 just as the
        // download does.
        assertTrue(api.deleteBinaryFile(w1, k1).isSuccessful)
        assertEquals(404, api.downloadBinaryFile(w1, k1).code())
        assertEquals(404, api.deleteBinaryFile(w1, k1).code())
        assertArrayEquals(png, api.downloadBinaryFile(w1, k2).body())
        // Keys are scoped to their wave, so k2 is not found under w2.
        assertEquals(404, api.downloadBinaryFile(w2, k2).code())
    }

    @Test
    fun `M1 analytics - an overview of waves`() = runBlocking {
        listOf(w1, w2).forEach { orders.createOrder(it, order("o1", "a")) }
        val api = Stand.service<AnalyticsApi>()
        // Metrics come one per wave, in the order the waves were asked for, and the first element
        // is stamped with the `to` bound, minute 600 after t0.
        val metrics = api.generateAnalyticsOverview(listOf(w1, w2), to = at(600)).body()!!.charts.first().metrics
        assertEquals(listOf(w1, w2) to at(600), metrics.map { it.waveKey } to metrics[0].elements[0].time)
        // One unknown wave in the list fails the whole request with 404.
        assertEquals(404, api.generateAnalyticsOverview(listOf(w1, UUID.randomUUID())).code())
    }

    @Test
    fun `M16 reports - a report of waves as xlsx bytes`() = runBlocking {
        orders.createOrder(w1, order("o1", "a"))
        orders.createOrder(w2, order("o2", "a"))
        val api = Stand.service<ReportsApi>()
        // The bytes are decoded as text with the platform charset and searched for both order
        // keys; the report itself serves as the failure message.
        val report = String(api.generateReportXlsx(ReportType.TYPE_1, listOf(w1, w2)).body()!!)
        assertTrue("o1" in report && "o2" in report, report)
        assertEquals(404, api.generateReportXlsx(ReportType.TYPE_1, listOf(UUID.randomUUID())).code())
    }
}
