/*
 * Walks one folder tree through the explorer API from creation to deletion. The top folder has a
 * random name, so separate runs do not see each other's folders. Each step builds on the last:
 * folders are made singly and by path, a file is placed and found by path, its sharing is toggled,
 * a folder is moved, and finally files and folders are deleted.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.ExplorerApi
import com.welbelio.lss.studio.models.FileNamePath
import com.welbelio.lss.studio.models.FilesystemColumnType
import com.welbelio.lss.studio.models.FolderSpecification
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ExplorerTest {
    @Test
    fun `S5 folders and files are made, found by path, listed, shared, moved and deleted`() = runBlocking {
        val api = Stand.service<ExplorerApi>()
        val top = "explorer-${UUID.randomUUID()}"
        val a = api.createFolder(FolderSpecification(top, comment = "top")).body()!!
        val b = api.createFolder(FolderSpecification("b", parentKey = a)).body()!!
        // The path starts with the existing top folder, so only c and d are new, with c under a;
        // the reply is the key of d, the last name.
        val d = api.createFoldersBatch(listOf(top, "c", "d")).body()!!
        assertEquals(d, api.readFolderKey(listOf(top, "c", "d")).body())
        // drop(1) skips the first entry of the path, which comes before top.
        assertEquals(listOf(top, "c", "d"), api.readFolderPath(d).body()!!.folders.drop(1).map { it.name })
        val listing = api.readFilesystem(a, sortField = FilesystemColumnType.NAME, sortDirection = ExplorerApi.SortDirectionReadFilesystem.DESC).body()!!
        // Under a, sorted by name descending, c comes before b, and a counts two subfolders.
        assertEquals(listOf("c", "b") to 2, listing.folders.map { it.name } to listing.currentFolder.counters.foldersCount)
        assertEquals(listOf(b), api.readFilesystem(a, filter = "b").body()!!.folders.map { it.key })
        // At least the four folders above exist; other tests may have left more.
        assertTrue(api.readFilesystemCounters().body()!!.current.foldersCount >= 4)

        val experiments = Stand.service<ExperimentsApi>()
        val file = StudioSamples.experiment("plan", d)
        // The file is found by its folders' names followed by its own name.
        assertEquals(file, api.readFileKey(FileNamePath(listOf(top, "c", "d"), "plan")).body())
        api.disableSharingBatch(listOf(file))
        assertEquals(false, experiments.readExperiment(file).body()!!.sharing)
        api.enableSharingBatch(listOf(file))
        assertEquals(true, experiments.readExperiment(file).body()!!.sharing)

        api.updateFolder(b, FolderSpecification("b moved", parentKey = d, comment = "moved"))
        assertEquals(FolderSpecification("b moved", d, "moved"), api.readFolderSpecification(b).body())
        // Moving a under its own child b is refused with 400.
        assertEquals(400, api.updateFolder(a, FolderSpecification(top, parentKey = b)).code())
        api.deleteFilesBatch(listOf(file))
        assertEquals(404, experiments.readExperiment(file).code())
        api.deleteFoldersBatch(listOf(b))
        // Deleting a also removes its remaining subfolder c, so the path to c is no longer found.
        api.deleteFolder(a)
        assertEquals(404, api.readFolderKey(listOf(top, "c")).code())
    }
}
