// Stand-in for the LSS cloud: what a backup of a folder holds, in monitor and studio alike. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.Folder
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** The folder backed up, the folders under it (parents first) and the files in them, as the service keeps a file. */
@Serializable
class FolderBackup<F>(@Contextual val folder: UUID, val folders: List<Folder>, val files: List<F>)
