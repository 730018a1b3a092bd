package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.WaveSamples.at
import com.welbelio.lss.monitor.WaveSamples.fact
import com.welbelio.lss.monitor.WaveSamples.order
import com.welbelio.lss.monitor.WaveSamples.performer
import com.welbelio.lss.monitor.WaveSamples.transport
import com.welbelio.lss.monitor.WaveSamples.trip
import com.welbelio.lss.monitor.apis.AnalyticsApi
import com.welbelio.lss.monitor.apis.AutopilotApi
import com.welbelio.lss.monitor.apis.FactsApi
import com.welbelio.lss.monitor.apis.OrdersApi
import com.welbelio.lss.monitor.apis.ReportsApi
import com.welbelio.lss.monitor.apis.StoreApi
import com.welbelio.lss.monitor.apis.TripsApi
import com.welbelio.lss.monitor.models.AnalyticsChartType
import com.welbelio.lss.monitor.models.ReportType
import com.welbelio.lss.monitor.models.WaveAutopilotSettings
import com.welbelio.lss.monitor.models.WaveAutopilotStatus
import com.welbelio.lss.monitor.models.WaveStatus
import com.welbelio.lss.universal.models.FactLore
import com.welbelio.lss.universal.models.FactType
import com.welbelio.lss.universal.models.LoreOrderDone
import com.welbelio.lss.universal.models.OrderStatus
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** M1 analytics, M3 autopilot, M16 reports and M19 the binary store, over what waves hold. */
class WaveServicesTest {
    private val w1 = UUID.randomUUID()
    private val w2 = UUID.randomUUID()
    private val orders = Stand.service<OrdersApi>()

    @Test
    fun `M3 autopilot - run, reconfigure, stop`() = runBlocking {
        val api = Stand.service<AutopilotApi>()
        orders.createOrder(w1, order("o1", "a"))
        orders.createOrder(w2, order("o1", "a"))
        val settings = WaveAutopilotSettings(automatchDelay = "PT5M", replanDelay = "PT10M")
        val started = api.runWaveAutopilot(w1, settings).body()!!
        assertEquals(WaveStatus.ACTIVE, started.status)
        assertEquals(WaveAutopilotStatus.RUNNING, started.autopilot!!.status)
        assertEquals(1, started.statistics.dataStatistics.orders)
        assertEquals(w1.toString(), started.specification.name)
        val timers = started.autopilot!!.timers
        assertEquals(Duration.ofMinutes(5), Duration.between(timers.automatchTime, timers.replanTime))
        api.runWaveAutopilot(w2, WaveAutopilotSettings())
        val changed = api.updateWaveAutopilot(w1, settings.copy(replanDelay = "PT1H")).body()!!.autopilot!!
        assertEquals("PT1H", changed.settings.replanDelay)
        assertEquals(listOf("started", "settings changed"), changed.eventsLog.map { it.message })
        assertEquals(400, api.updateWaveAutopilot(w1, settings.copy(replanDelay = "soon")).code())
        assertTrue(api.stopWaveAutopilot(w1).isSuccessful)
        assertEquals(400, api.updateWaveAutopilot(w1, settings).code(), "a stopped autopilot takes no new settings")
        val again = api.runWaveAutopilot(w1, changed.settings).body()!!.autopilot!!
        assertEquals(listOf("started", "settings changed", "stopped", "started"), again.eventsLog.map { it.message })
        assertTrue(api.stopWaveAutopilot(w2).isSuccessful)
        assertEquals(404, api.runWaveAutopilot(UUID.randomUUID(), settings).code())
    }

    @Test
    fun `M19 store - upload, download, delete`() = runBlocking {
        val api = Stand.service<StoreApi>()
        val pdf = byteArrayOf(37, 80, 68, 70, 0, -1)
        val png = byteArrayOf(-119, 80, 78, 71)
        val k1 = api.uploadBinaryFile(w1, pdf).body()!!
        val k2 = api.uploadBinaryFile(w1, png).body()!!
        assertTrue(k1 != k2)
        assertArrayEquals(pdf, api.downloadBinaryFile(w1, k1).body())
        assertArrayEquals(png, api.downloadBinaryFile(w1, k2).body())
        assertTrue(api.deleteBinaryFile(w1, k1).isSuccessful)
        assertEquals(404, api.downloadBinaryFile(w1, k1).code())
        assertEquals(404, api.deleteBinaryFile(w1, k1).code())
        assertArrayEquals(png, api.downloadBinaryFile(w1, k2).body())
        assertEquals(404, api.downloadBinaryFile(w2, k2).code())
    }

    @Test
    fun `M1 analytics - an overview of waves`() = runBlocking {
        orders.createOrder(w1, order("o1", "a", to = 60, status = OrderStatus.FINISHED))
        orders.createOrder(w1, order("o2", "a", status = OrderStatus.CANCELED))
        orders.createOrder(w1, order("o3", "a", status = OrderStatus.EXECUTING))
        orders.createOrder(w2, order("o1", "a", status = OrderStatus.FINISHED))
        Stand.service<FactsApi>().createFact(w1, fact("f1", FactType.ORDER_DONE, "t1", 90, FactLore(orderDone = LoreOrderDone("o1"))))
        val api = Stand.service<AnalyticsApi>()
        val overview = api.generateAnalyticsOverview(listOf(w1, w2), to = at(600)).body()!!
        fun values(type: AnalyticsChartType) = overview.charts.single { it.type == type }.metrics.map { it.elements.single().value }
        assertEquals(listOf(3, 1), values(AnalyticsChartType.ORDERS_COUNT_TOTAL))
        assertEquals(listOf(1, 1), values(AnalyticsChartType.ORDERS_COUNT_DELIVERED))
        assertEquals(listOf(33, 100), values(AnalyticsChartType.ORDERS_PERCENT_DELIVERED))
        assertEquals(listOf(1, 0), values(AnalyticsChartType.ORDERS_COUNT_CANCELED))
        assertEquals(listOf(1, 0), values(AnalyticsChartType.ORDERS_COUNT_LATE))
        val metrics = overview.charts.first().metrics
        assertEquals(listOf(w1, w2), metrics.map { it.waveKey })
        assertEquals(at(600), metrics[0].elements[0].time)
        assertEquals(404, api.generateAnalyticsOverview(listOf(w1, UUID.randomUUID())).code())
    }

    @Test
    fun `M16 reports - orders and trips as xlsx bytes`() = runBlocking {
        orders.createOrder(w1, order("o1", "a"))
        orders.createOrder(w2, order("o2", "a"))
        Stand.service<TripsApi>().createTrip(w2, trip("t1", performer("p1", "d"), transport("v1", "d"), "d", order("o2", "a")))
        val api = Stand.service<ReportsApi>()
        val byOrder = String(api.generateReportXlsx(ReportType.TYPE_1, listOf(w1, w2)).body()!!).lines()
        assertEquals(3, byOrder.size)
        assertEquals(listOf("o1", "o2"), byOrder.drop(1).map { it.split("\t")[1] })
        assertEquals("t1", byOrder[2].split("\t")[4])
        val byTrip = String(api.generateReportXlsx(ReportType.TYPE_2, listOf(w2)).body()!!).lines()
        assertEquals(listOf("t1", "1", "8000"), byTrip[1].split("\t").let { listOf(it[1], it[4], it[5]) })
        assertEquals(404, api.generateReportXlsx(ReportType.TYPE_1, listOf(UUID.randomUUID())).code())
    }
}
