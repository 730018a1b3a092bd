// Stand-in for the LSS cloud: the explorer's folders that its monitor and studio services keep alike. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.FileNamePath
import com.welbelio.lss.monitor.models.FileSpecification
import com.welbelio.lss.monitor.models.Filesystem
import com.welbelio.lss.monitor.models.FilesystemColumnType
import com.welbelio.lss.monitor.models.FilesystemCounters
import com.welbelio.lss.monitor.models.FilesystemPath
import com.welbelio.lss.monitor.models.Folder
import com.welbelio.lss.monitor.models.FolderCounters
import com.welbelio.lss.monitor.models.FolderSpecification
import com.welbelio.lss.monitor.models.FolderType
import java.time.OffsetDateTime
import java.util.UUID
import retrofit2.Response

/**
 * The explorer's folders by key, [root] among them, kept in insertion order; [files] gives the specification
 * of each file the service holds, by its key. The stand-in's server serves one request at a time.
 */
class FolderTree(val root: UUID, private val files: () -> Map<UUID, FileSpecification>) {
    val folders = linkedMapOf(root to Folder(root, FolderType.ROOT, "", FolderCounters(0, 0)))

    operator fun contains(key: UUID) = key in folders

    operator fun get(key: UUID?): Folder? = folders[key]

    /** Adds a folder under the specification's parent (the root when it names none). */
    fun create(specification: FolderSpecification): Response<UUID> {
        val parent = specification.parentKey ?: root
        if (parent !in folders) return notFound(parent)
        return ok(add(parent, specification))
    }

    /** Makes the path of folders named, from the root down, where missing; gives the last one's key. */
    fun createPath(names: List<String>, expirationDate: OffsetDateTime?): UUID =
        names.fold(root) { parent, name -> child(parent, name) ?: add(parent, FolderSpecification(name, expirationDate = expirationDate)) }

    fun child(parent: UUID, name: String): UUID? = folders.values.firstOrNull { it.parentKey == parent && it.name == name }?.key

    /** The folder at a path of names from the root. */
    fun folderAt(names: List<String>): UUID? = names.fold<String, UUID?>(root) { parent, name -> parent?.let { child(it, name) } }

    fun readFolderKey(names: List<String>): Response<UUID> = folderAt(names)?.let { ok(it) } ?: notFound(names)

    fun readFileKey(path: FileNamePath): Response<UUID> {
        val folder = folderAt(path.folderNames) ?: return notFound(path.folderNames)
        return files().entries.firstOrNull { it.value.folderKey == folder && it.value.name == path.fileName }?.let { ok(it.key) }
            ?: notFound(path.fileName)
    }

    /** One page of the folders in [key] (the root when null) whose name holds [filter], by name unless [field] says otherwise. */
    fun readFilesystem(key: UUID?, filter: String?, offset: Int?, limit: Int?, field: FilesystemColumnType?, descending: Boolean): Response<Filesystem> {
        val current = folders[key ?: root] ?: return notFound(key)
        val children = folders.values.filter { it.parentKey == current.key }.map { counted(it) }
        val kept = children.filter { filter == null || it.name.contains(filter, ignoreCase = true) }.sortedWith(order(field, descending))
        return ok(Filesystem(counted(current), kept.page(offset, limit), counters(children.size, kept.size)))
    }

    fun readCounters(max: FolderCounters): Response<FilesystemCounters> =
        ok(FilesystemCounters(FolderCounters(folders.size - 1, files().size), max))

    fun readFolderPath(key: UUID): Response<FilesystemPath> = if (key in folders) ok(FilesystemPath(path(key))) else notFound(key)

    fun readFolderSpecification(key: UUID): Response<FolderSpecification> {
        val f = folders[key] ?: return notFound(key)
        return ok(FolderSpecification(f.name, f.parentKey, f.comment, f.color, f.expirationDate, f.attributes))
    }

    /** Renames and moves [folder] under [parent] as [specification] says; not under the folder itself. */
    fun update(folder: Folder, specification: FolderSpecification, parent: UUID?): Response<Filesystem> {
        if (parent != null && parent !in folders) return notFound(parent)
        if (parent != null && path(parent).any { it.key == folder.key }) return badRequest("a folder cannot move into itself")
        folders[folder.key] = folder.copy(name = specification.name, parentKey = parent, comment = specification.comment,
            color = specification.color, expirationDate = specification.expirationDate, attributes = specification.attributes)
        return readFilesystem(folder.key, null, null, null, null, false)
    }

    /** Deletes the folders with every folder under them, and through [removeFiles] the files in them; the root stays. */
    fun delete(keys: List<UUID>, removeFiles: (Set<UUID>) -> Unit): Response<Unit> {
        keys.firstOrNull { it !in folders }?.let { return notFound(it) }
        if (root in keys) return badRequest("the root folder stays")
        val gone = keys.flatMap { subtree(it) }.map { it.key }.toSet()
        folders.keys.removeAll(gone)
        removeFiles(gone)
        return ok(Unit)
    }

    /** The folders under [key], parents first, and the files in it or under it as [file] gives each by its key; null for an unknown key. */
    fun <F> backup(key: UUID, file: (UUID) -> F): FolderBackup<F>? {
        if (key !in folders) return null
        val tree = subtree(key)
        val keys = tree.map { it.key }.toSet()
        return FolderBackup(key, tree.drop(1), files().filterValues { it.folderKey in keys }.keys.map(file))
    }

    /** Puts the backup's folders under [target], under new keys when [fresh]; gives each backed-up folder's key its key now. */
    fun restore(target: UUID, backup: FolderBackup<*>, fresh: Boolean): Map<UUID, UUID> {
        val keys = mutableMapOf(backup.folder to target)
        for (folder in backup.folders) {
            val key = (if (fresh) UUID.randomUUID() else folder.key).also { keys[folder.key] = it }
            folders[key] = folder.copy(key = key, parentKey = keys.getValue(folder.parentKey!!))
        }
        return keys
    }

    /** The folders from the root down to [key]. */
    fun path(key: UUID): List<Folder> =
        generateSequence(folders[key]) { f -> f.parentKey?.let { folders[it] } }.map { counted(it) }.toList().reversed()

    /** The folder and every folder under it, parents first. */
    fun subtree(key: UUID): List<Folder> = listOf(folders.getValue(key)) + folders.values.filter { it.parentKey == key }.flatMap { subtree(it.key) }

    private fun add(parent: UUID, specification: FolderSpecification): UUID {
        val key = UUID.randomUUID()
        folders[key] = Folder(
            key, FolderType.FOLDER, specification.name, FolderCounters(0, 0), parent, specification.comment,
            specification.color, specification.attributes, ownerCompanyKey = "stand-in", ownerUsername = CallContext.token.get(),
            creationDate = OffsetDateTime.now(), expirationDate = specification.expirationDate,
        )
        return key
    }

    private fun counted(folder: Folder) = folder.copy(counters = FolderCounters(
        folders.values.count { it.parentKey == folder.key }, files().values.count { it.folderKey == folder.key }))

    private fun order(field: FilesystemColumnType?, descending: Boolean): Comparator<Folder> {
        val order: Comparator<Folder> = when (field) {
            FilesystemColumnType.OWNER_COMPANY_KEY -> compareBy { it.ownerCompanyKey }
            FilesystemColumnType.OWNER_USERNAME -> compareBy { it.ownerUsername }
            FilesystemColumnType.CREATION_DATE -> compareBy { it.creationDate }
            FilesystemColumnType.EXPIRATION_DATE -> compareBy { it.expirationDate }
            FilesystemColumnType.FOLDERS_COUNT -> compareBy { it.counters.foldersCount }
            FilesystemColumnType.FILES_COUNT -> compareBy { it.counters.filesCount }
            FilesystemColumnType.NAME, null -> compareBy { it.name }
        }
        return if (descending) order.reversed() else order
    }
}
