/*
 * Backs up a folder that holds one experiment with imported data and a subfolder with one
 * experiment of its own, then restores the backup into a second folder and checks that both levels
 * arrive. createBackup's reply body is passed straight to restoreBackup, so the backup acts as an
 * opaque value between the two calls.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.studio.apis.BackupsApi
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.ExplorerApi
import com.welbelio.lss.studio.models.FolderSpecification
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BackupsTest {
    @Test
    fun `S1 a folder's tree and experiments are backed up and restored elsewhere`() = runBlocking {
        val api = Stand.service<BackupsApi>()
        val experiments = Stand.service<ExperimentsApi>()
        val explorer = Stand.service<ExplorerApi>()
        val folder = StudioSamples.folder()
        val inner = explorer.createFolder(FolderSpecification("inner", parentKey = folder)).body()!!
        // Only the outer experiment gets data, so the data check below covers it alone.
        experiments.importJson(StudioSamples.experiment("outer plan", folder), StudioSamples.data)
        StudioSamples.experiment("inner plan", inner)

        val target = StudioSamples.folder()
        // The backup's contents land directly inside target, not as a copy of folder itself.
        assertEquals(200, api.restoreBackup(target, api.createBackup(folder).body()!!).code())
        // single() fails unless exactly one experiment sits directly in target; the inner one must
        // stay in its subfolder.
        val restored = experiments.readFolder(target).body()!!.essences.single()
        assertEquals("outer plan", restored.specification.name)
        assertEquals(StudioSamples.data, experiments.exportJson(restored.key).body())
        val copy = explorer.readFilesystem(target).body()!!.folders.single()
        // The restored subfolder keeps its name and counts one file, the inner experiment.
        assertEquals("inner" to 1, copy.name to copy.counters.filesCount)
        assertEquals(listOf("inner plan"), experiments.readFolder(copy.key).body()!!.essences.map { it.specification.name })
        // A folder key that does not exist cannot be backed up and answers 404.
        assertEquals(404, api.createBackup(UUID.randomUUID()).code())
    }
}
