/*
 * Works through one experiment's hardlinks via the hardlinks API. It starts from the sample data
 * with no hardlinks, so the counts below are exact. Hardlinks are created on single orders, one is
 * widened to two orders, and then they are toggled, tabled, summed and deleted.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.HardlinksApi
import com.welbelio.lss.studio.models.TableHardlinkMetricsFilterList
import com.welbelio.lss.universal.models.HardlinkElement
import com.welbelio.lss.universal.models.HardlinkElementType
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class HardlinksTest {
    @Test
    fun `S8 an experiment's hardlinks are kept, tabled, switched off and on, and deleted`() = runBlocking {
        val api = Stand.service<HardlinksApi>()
        val key = StudioSamples.experiment()
        Stand.service<ExperimentsApi>().importJson(key, StudioSamples.data.copy(hardlinks = emptySet()))
        // The created row reports trip1 as the trip of the hardlink on o1.
        assertEquals("trip1", api.createHardlink(key, StudioSamples.hardlink("h1", "o1")).body()!!.fields.tripKey)
        api.createHardlink(key, StudioSamples.hardlink("h2", "o2"))
        // Replaces h2's links with both orders.
        val both = StudioSamples.hardlink("h2", "o2").copy(links = listOf("o1", "o2").map { HardlinkElement(HardlinkElementType.ORDER, it) })
        api.updateHardlink(key, both)
        assertEquals(listOf("o1", "o2"), api.readHardlink(key, "h2").body()!!.linkedEssences.map { it.essenceKey })

        api.disableHardlinksBatch(key, listOf("h2"))
        val rows = api.readHardlinksTable(key).body()!!.essences.map { Triple(it.fields.essenceKey, it.fields.enabled, it.elements.size) }
        // Each row gives key, enabled flag and element count: h1 links one order and h2 links two.
        assertEquals(listOf(Triple("h1", true, 1), Triple("h2", false, 2)), rows)
        api.enableHardlinksBatch(key, listOf("h2"))
        assertEquals(true, api.readHardlink(key, "h2").body()!!.fields.enabled)
        // With an empty filter, element counts add up across rows: 1 + 2 = 3.
        assertEquals(3, api.readHardlinksMetrics(key, TableHardlinkMetricsFilterList()).body()!!.fieldsSum.elementsCount)

        api.deleteHardlinksBatch(key, listOf("h1", "h2"))
        assertEquals(0, api.readHardlinksTable(key).body()!!.essences.size)
        // Deleting h1 again after the batch delete answers 404.
        assertEquals(404, api.deleteHardlink(key, "h1").code())
    }
}
