package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.apis.BackupsApi
import com.welbelio.lss.monitor.apis.ExplorerApi
import com.welbelio.lss.monitor.apis.ExplorerApi.SortDirectionReadFilesystem
import com.welbelio.lss.monitor.models.FileNamePath
import com.welbelio.lss.monitor.models.FilesystemColumnType
import com.welbelio.lss.monitor.models.FolderSpecification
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

        assertEquals(404, explorer.readFileKey(FileNamePath(listOf(top, "c"), "no such wave")).code())
        assertEquals(404, explorer.disableSharingBatch(listOf(UUID.randomUUID())).code())
        explorer.deleteFoldersBatch(listOf(b, d))
        assertEquals(listOf("c"), explorer.readFilesystem(a).body()!!.folders.map { it.name })
        explorer.deleteFolder(a)
        assertEquals(404, explorer.readFolderKey(listOf(top, "c")).code())
        assertEquals(404, explorer.deleteFilesBatch(listOf(UUID.randomUUID())).code())
    }

    @Test
    fun `a folder's backup restores what it held, in place or elsewhere`() = runBlocking {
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
        assertEquals(400, backups.restoreBackup(deep, bytes).code())
        assertEquals(404, backups.createBackup(UUID.randomUUID()).code())
    }
}
