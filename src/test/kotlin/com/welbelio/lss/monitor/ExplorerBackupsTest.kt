package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.WaveSamples.order
import com.welbelio.lss.monitor.apis.AutopilotApi
import com.welbelio.lss.monitor.apis.BackupsApi
import com.welbelio.lss.monitor.apis.ExplorerApi
import com.welbelio.lss.monitor.apis.ExplorerApi.SortDirectionReadFilesystem
import com.welbelio.lss.monitor.apis.OrdersApi
import com.welbelio.lss.monitor.apis.TripsApi
import com.welbelio.lss.monitor.models.FileNamePath
import com.welbelio.lss.monitor.models.FilesystemColumnType
import com.welbelio.lss.monitor.models.FolderSpecification
import com.welbelio.lss.monitor.models.WaveAutopilotSettings
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ExplorerBackupsTest {
    private val explorer = Stand.service<ExplorerApi>()

    @Test
    fun `folders are created, found by names, listed, moved and deleted`() = runBlocking {
        val top = "top-${UUID.randomUUID()}"
        val a = explorer.createFolder(FolderSpecification(top, comment = "plans")).body()!!
        val b = explorer.createFolder(FolderSpecification("b", parentKey = a)).body()!!
        val d = explorer.createFoldersBatch(listOf(top, "c", "d")).body()!!
        val c = explorer.readFolderKey(listOf(top, "c")).body()!!
        assertEquals(listOf("", top, "c", "d"), explorer.readFolderPath(d).body()!!.folders.map { it.name })

        val listing = explorer.readFilesystem(a, sortField = FilesystemColumnType.NAME, sortDirection = SortDirectionReadFilesystem.DESC).body()!!
        assertEquals(listOf("c", "b"), listing.folders.map { it.name })
        assertEquals(2, listing.currentFolder.counters.foldersCount)
        val found = explorer.readFilesystem(a, filter = "B").body()!!
        assertEquals(listOf(b), found.folders.map { it.key })
        assertEquals(1, found.counters.filter.total)
        assertTrue(explorer.readFilesystemCounters().body()!!.current.foldersCount >= 4)

        val moved = explorer.updateFolder(b, FolderSpecification("b2", parentKey = c, color = "#f00")).body()!!
        assertEquals("b2", moved.currentFolder.name)
        assertEquals(FolderSpecification("b2", c, color = "#f00"), explorer.readFolderSpecification(b).body())
        assertEquals(400, explorer.updateFolder(a, FolderSpecification(top, parentKey = d)).code())

        explorer.deleteFoldersBatch(listOf(b, d))
        assertEquals(listOf("c"), explorer.readFilesystem(a).body()!!.folders.map { it.name })
        explorer.deleteFolder(a)
        assertEquals(404, explorer.readFolderKey(listOf(top, "c")).code())
    }

    @Test
    fun `waves are the files, found by name in the root, shared or not, and deleted`() = runBlocking {
        val orders = Stand.service<OrdersApi>()
        val (w1, w2) = UUID.randomUUID() to UUID.randomUUID()
        listOf(w1, w2).forEach { orders.createOrder(it, order("o1", "a")) }
        assertEquals(w2, explorer.readFileKey(FileNamePath(emptyList(), "$w2")).body())
        explorer.disableSharingBatch(listOf(w1, w2))
        explorer.enableSharingBatch(listOf(w2))
        val waves = listOf(w1, w2).map { Stand.service<AutopilotApi>().runWaveAutopilot(it, WaveAutopilotSettings()).body()!! }
        assertEquals(listOf(false, true), waves.map { it.sharing })
        assertEquals(explorer.readFolderKey(emptyList()).body(), waves[0].specification.folderKey)
        explorer.deleteFilesBatch(listOf(w1, w2))
        assertEquals(404, explorer.readFileKey(FileNamePath(emptyList(), "$w1")).code())
        assertEquals(404, orders.readOrder(w2, "o1").code())
        assertEquals(404, explorer.readFileKey(FileNamePath(listOf("no such folder"), "$w2")).code())
        assertEquals(404, explorer.disableSharingBatch(listOf(w1)).code())
        assertEquals(404, explorer.deleteFilesBatch(listOf(UUID.randomUUID())).code())
    }

    @Test
    fun `a folder's backup restores what it held, folders and waves, in place or elsewhere`() = runBlocking {
        val backups = Stand.service<BackupsApi>()
        val top = "backup-${UUID.randomUUID()}"
        val a = explorer.createFoldersBatch(listOf(top, "a")).body()!!
        val deep = explorer.createFoldersBatch(listOf(top, "b", "deep")).body()!!
        val topKey = explorer.readFolderKey(listOf(top)).body()!!
        val bytes = backups.createBackup(topKey).body()!!

        explorer.deleteFoldersBatch(listOf(a, explorer.readFolderKey(listOf(top, "b")).body()!!))
        assertEquals(0, explorer.readFilesystem(topKey).body()!!.folders.size)
        backups.restoreBackup(topKey, bytes)
        assertEquals(listOf("a", "b"), explorer.readFilesystem(topKey, sortField = FilesystemColumnType.NAME).body()!!.folders.map { it.name })
        assertEquals(deep, explorer.readFolderKey(listOf(top, "b", "deep")).body())

        val copy = explorer.createFolder(FolderSpecification("$top-restored")).body()!!
        backups.restoreBackup(copy, bytes)
        assertEquals(deep, explorer.readFolderKey(listOf("$top-restored", "b", "deep")).body())

        // Waves lie in the root folder, so its backup holds them.
        val wave = UUID.randomUUID()
        val t1 = WaveSamples.tripWave(wave)
        val root = explorer.readFolderKey(emptyList()).body()!!
        val all = backups.createBackup(root).body()!!
        explorer.deleteFilesBatch(listOf(wave))
        backups.restoreBackup(root, all)
        assertEquals(t1.trip, Stand.service<TripsApi>().readTrip(wave, "t1").body()!!.trip)
        assertEquals(listOf("o1", "o2"), Stand.service<OrdersApi>().readOrdersTable(wave).body()!!.essences.map { it.fields.essenceKey })
        assertEquals(wave, explorer.readFileKey(FileNamePath(emptyList(), "$wave")).body())
        assertEquals(400, backups.restoreBackup(deep, bytes).code())
        assertEquals(404, backups.createBackup(UUID.randomUUID()).code())
    }
}
