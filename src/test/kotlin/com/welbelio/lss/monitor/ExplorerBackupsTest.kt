/*
 * Checks the explorer's folder tree, the waves that appear in it as files, and folder backups, all
 * through the stand's service clients. Top folder names carry a random UUID, so runs do not see
 * each other's trees. Folders are addressed either by key or by their path of names from the root.
 * The wave tests write an order or a trip into a new wave id, after which the explorer finds a
 * file named by that id in the root folder.
 */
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
    fun `M9 folders are created, found by names, listed, moved and deleted`() = runBlocking {
        val top = "top-${UUID.randomUUID()}"
        val a = explorer.createFolder(FolderSpecification(top, comment = "plans")).body()!!
        val b = explorer.createFolder(FolderSpecification("b", parentKey = a)).body()!!
        // The batch builds the path top/c/d by names, reusing the existing top folder rather than
        // making a second one, and returns the key of the last folder, d.
        val d = explorer.createFoldersBatch(listOf(top, "c", "d")).body()!!
        val c = explorer.readFolderKey(listOf(top, "c")).body()!!
        // The path is expected to start with the root entry, followed by each folder down to d.
        assertEquals(listOf("", top, "c", "d"), explorer.readFolderPath(d).body()!!.folders.map { it.name })

        // Sorting by name in descending order puts c before b among a's children.
        val listing = explorer.readFilesystem(a, sortField = FilesystemColumnType.NAME, sortDirection = SortDirectionReadFilesystem.DESC).body()!!
        assertEquals(listOf("c", "b"), listing.folders.map { it.name })
        assertEquals(2, listing.currentFolder.counters.foldersCount)
        // The filter "B" finds folder b, so matching is expected to ignore case;
        // counters.filter.total counts that single match.
        val found = explorer.readFilesystem(a, filter = "B").body()!!
        assertEquals(listOf(b), found.folders.map { it.key })
        assertEquals(1, found.counters.filter.total)
        // The count is a lower bound: the four folders made here, plus whatever other tests left
        // on the shared stand.
        assertTrue(explorer.readFilesystemCounters().body()!!.current.foldersCount >= 4)

        // One update both renames b and moves it under c, while the key b stays the same.
        val moved = explorer.updateFolder(b, FolderSpecification("b2", parentKey = c, color = "#f00")).body()!!
        assertEquals("b2", moved.currentFolder.name)
        assertEquals(FolderSpecification("b2", c, color = "#f00"), explorer.readFolderSpecification(b).body())
        // Moving a under d, which lies inside a, would form a cycle and is refused with 400.
        assertEquals(400, explorer.updateFolder(a, FolderSpecification(top, parentKey = d)).code())

        // b, now under c, and d are deleted together, which leaves c as a's only child.
        explorer.deleteFoldersBatch(listOf(b, d))
        assertEquals(listOf("c"), explorer.readFilesystem(a).body()!!.folders.map { it.name })
        // Deleting a removes c with it, so the path top/c no longer resolves and gives 404.
        explorer.deleteFolder(a)
        assertEquals(404, explorer.readFolderKey(listOf(top, "c")).code())
    }

    @Test
    fun `M9 waves are the files, found by name in the root, shared or not, and deleted`() = runBlocking {
        val orders = Stand.service<OrdersApi>()
        // Two random ids serve as two new waves; writing an order into each one makes the wave
        // appear in the explorer.
        val (w1, w2) = UUID.randomUUID() to UUID.randomUUID()
        listOf(w1, w2).forEach { orders.createOrder(it, order("o1", "a")) }
        // A wave's file lies in the root, named by its id, so an empty folder path plus the id as
        // text finds it.
        assertEquals(w2, explorer.readFileKey(FileNamePath(emptyList(), "$w2")).body())
        // Disabling sharing for both waves and then enabling it only for w2 fixes the expected
        // flags false and true, whatever their defaults are.
        explorer.disableSharingBatch(listOf(w1, w2))
        explorer.enableSharingBatch(listOf(w2))
        // The autopilot reply is used here for the wave data it carries, including each wave's
        // sharing flag and folder key.
        val waves = listOf(w1, w2).map { Stand.service<AutopilotApi>().runWaveAutopilot(it, WaveAutopilotSettings()).body()!! }
        assertEquals(listOf(false, true), waves.map { it.sharing })
        // w1 is expected to lie in the root folder, whose key is read by the empty path.
        assertEquals(explorer.readFolderKey(emptyList()).body(), waves[0].specification.folderKey)
        explorer.deleteFilesBatch(listOf(w1, w2))
        assertEquals(404, explorer.readFileKey(FileNamePath(emptyList(), "$w1")).code())
        // Deleting the wave file removes its orders too.
        assertEquals(404, orders.readOrder(w2, "o1").code())
        // A folder path that does not exist gives 404 even when the file name is a real wave.
        assertEquals(404, explorer.readFileKey(FileNamePath(listOf("no such folder"), "$w2")).code())
        // Sharing calls on a deleted wave are refused with 404.
        assertEquals(404, explorer.disableSharingBatch(listOf(w1)).code())
        assertEquals(404, explorer.deleteFilesBatch(listOf(UUID.randomUUID())).code())
    }

    @Test
    fun `M4 a folder's backup restores the folders and waves it held`() = runBlocking {
        val backups = Stand.service<BackupsApi>()
        val top = "backup-${UUID.randomUUID()}"
        // deep holds the key of top/b/deep, kept so the check after the restore can show the same
        // key comes back.
        val deep = explorer.createFoldersBatch(listOf(top, "b", "deep")).body()!!
        val wave = UUID.randomUUID()
        val t1 = WaveSamples.tripWave(wave)
        // Waves lie in the root folder, so its backup holds them too.
        val root = explorer.readFolderKey(emptyList()).body()!!
        // The backup comes back as bytes held in memory and is later sent back unchanged.
        val bytes = backups.createBackup(root).body()!!
        // Both the folder tree under top and the wave are deleted, so only the restore can bring
        // them back.
        explorer.deleteFolder(explorer.readFolderKey(listOf(top)).body()!!)
        explorer.deleteFilesBatch(listOf(wave))
        // The restore targets the same root folder the backup was taken from.
        assertEquals(200, backups.restoreBackup(root, bytes).code())
        assertEquals(deep, explorer.readFolderKey(listOf(top, "b", "deep")).body())
        assertEquals(t1.trip, Stand.service<TripsApi>().readTrip(wave, "t1").body()!!.trip)
        // Restoring the root's backup into a different folder is refused with 400.
        assertEquals(400, backups.restoreBackup(deep, bytes).code())
        // Backing up an unknown folder key gives 404.
        assertEquals(404, backups.createBackup(UUID.randomUUID()).code())
    }
}
