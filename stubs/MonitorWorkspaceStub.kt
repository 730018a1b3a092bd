// Stand-in for the LSS cloud's monitor service: the workspace around the waves (settings, crews,
// explorer, backups, scenarios, subscriptions, tracker, system). Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.apis.AppApi
import com.welbelio.lss.monitor.apis.BackupsApi
import com.welbelio.lss.monitor.apis.CrewsApi
import com.welbelio.lss.monitor.apis.CustomFieldsApi
import com.welbelio.lss.monitor.apis.CustomIconsApi
import com.welbelio.lss.monitor.apis.ExplorerApi
import com.welbelio.lss.monitor.apis.ScenariosApi
import com.welbelio.lss.monitor.apis.SpecialistApi
import com.welbelio.lss.monitor.apis.SubscriptionsApi
import com.welbelio.lss.monitor.apis.SystemApi
import com.welbelio.lss.monitor.apis.TrackerApi
import com.welbelio.lss.monitor.apis.UserApi
import com.welbelio.lss.monitor.models.Crew
import com.welbelio.lss.monitor.models.CrewDevice
import com.welbelio.lss.monitor.models.CrewSpecification
import com.welbelio.lss.monitor.models.CrewStatus
import com.welbelio.lss.monitor.models.CrewTrackpoint
import com.welbelio.lss.monitor.models.CrewTrackpointList
import com.welbelio.lss.monitor.models.CustomfieldsSettings
import com.welbelio.lss.monitor.models.DealTrip
import com.welbelio.lss.monitor.models.FileNamePath
import com.welbelio.lss.monitor.models.Filesystem
import com.welbelio.lss.monitor.models.FilesystemColumnType
import com.welbelio.lss.monitor.models.FilesystemCounters
import com.welbelio.lss.monitor.models.FilesystemPath
import com.welbelio.lss.monitor.models.FolderCounters
import com.welbelio.lss.monitor.models.FolderSpecification
import com.welbelio.lss.monitor.models.FolderType
import com.welbelio.lss.monitor.models.MobileFact
import com.welbelio.lss.monitor.models.MobileTripData
import com.welbelio.lss.monitor.models.Scenario
import com.welbelio.lss.monitor.models.SpecialistSettings
import com.welbelio.lss.monitor.models.TableCrew
import com.welbelio.lss.monitor.models.TableCrewColumnType
import com.welbelio.lss.monitor.models.TableCrewFilterList
import com.welbelio.lss.monitor.models.TableCrewList
import com.welbelio.lss.monitor.models.TableListCountersDetail
import com.welbelio.lss.monitor.models.TimeWindow
import com.welbelio.lss.monitor.models.TrackerDemand
import com.welbelio.lss.monitor.models.TrackerOrderInfo
import com.welbelio.lss.monitor.models.TrackerSettings
import com.welbelio.lss.monitor.models.WaveSubscription
import com.welbelio.lss.monitor.models.WaveSubscriptionSpecification
import com.welbelio.lss.monitor.models.WebCrew
import com.welbelio.lss.routing.infrastructure.Serializer
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import retrofit2.Response

/**
 * Serves monitor's workspace APIs from [state]: settings by key, crews with their trackpoints and
 * devices (the "self" calls act on the crew whose account is the caller's token), the explorer's
 * folders with the waves as their files, backups of folders, scenarios, subscriptions, public order
 * tracking, and system check, version and files.
 */
class MonitorWorkspaceStub(private val state: MonitorState) :
    AppApi, BackupsApi, CrewsApi, CustomFieldsApi, CustomIconsApi, ExplorerApi, ScenariosApi,
    SpecialistApi, SubscriptionsApi, SystemApi by SystemStub(state.files), TrackerApi, UserApi {

    private val workspace = state.workspace
    private val folders = workspace.folders
    private val json = Serializer.kotlinxSerializationJson

    // AppApi: the caller's own crew.

    override suspend fun updateSelfCrewTrackpoint(crewTrackpoint: CrewTrackpoint): Response<Unit> {
        val crew = selfCrew() ?: return notFound("crew of the caller")
        workspace.trackpoints.merge(crew.key, listOf(crewTrackpoint.copy(crewKey = crew.key))) { old, new -> old + new }
        return ok(Unit)
    }

    override suspend fun updateSelfCrewDevice(crewDevice: CrewDevice): Response<Unit> {
        val crew = selfCrew() ?: return notFound("crew of the caller")
        state.crews[crew.key] = crew.copy(devices = crew.devices.filter { it.key != crewDevice.key } + crewDevice)
        return ok(Unit)
    }

    override suspend fun readSelfTrips(): Response<List<DealTrip>> {
        val crew = selfCrew() ?: return notFound("crew of the caller")
        return ok(state.deals.values.filter { it.crewKey == crew.key }
            .map { DealTrip(it, state.waves[it.waveKey]?.trips?.get(it.tripKey)) })
    }

    override suspend fun readTripData(fileKey: UUID, essenceKey: String): Response<MobileTripData> {
        val wave = state.waves[fileKey] ?: return notFound(fileKey)
        val trip = wave.trips[essenceKey] ?: return notFound(essenceKey)
        val orderKeys = trip.states.mapNotNull { it.orderKey }.toSet()
        val locationKeys = trip.states.mapNotNull { it.locationKey }.toSet()
        return ok(MobileTripData(
            wave.locations.filterKeys { it in locationKeys }.values.toSet(),
            wave.orders.filterKeys { it in orderKeys }.values.toSet(),
        ))
    }

    override suspend fun readTripFacts(fileKey: UUID, essenceKey: String): Response<List<MobileFact>> {
        val wave = state.waves[fileKey] ?: return notFound(fileKey)
        if (essenceKey !in wave.trips) return notFound(essenceKey)
        return ok(wave.facts.values.filter { it.tripKey == essenceKey }.map { MobileFact(it) })
    }

    override suspend fun readSelfCrewInfo(): Response<Crew> = selfCrew()?.let { ok(state.current(it)) } ?: notFound("crew of the caller")

    override suspend fun readSelfSpecialistSettings(): Response<SpecialistSettings> =
        workspace.specialist.active()?.let { ok(it) } ?: notFound("active specialist settings")

    private fun selfCrew(): Crew? = state.crews.values.firstOrNull { it.accountUsername == CallContext.token.get() }

    // CrewsApi.

    override suspend fun createCrew(crewSpecification: CrewSpecification): Response<Crew> {
        if (state.crews.containsKey(crewSpecification.key)) return badRequest("crew ${crewSpecification.key} exists")
        return ok(saveCrew(crewSpecification))
    }

    override suspend fun updateCrew(crewSpecification: CrewSpecification): Response<Crew> {
        if (!state.crews.containsKey(crewSpecification.key)) return notFound(crewSpecification.key)
        return ok(saveCrew(crewSpecification))
    }

    override suspend fun readCrew(crewKey: String): Response<WebCrew> {
        val crew = state.crews[crewKey]?.let { state.current(it) } ?: return notFound(crewKey)
        return ok(WebCrew(crew, crewFields(crew)))
    }

    override suspend fun deleteCrew(crewKey: String): Response<Unit> = deleteCrewsBatch(listOf(crewKey))

    override suspend fun deleteCrewsBatch(requestBody: List<String>): Response<Unit> {
        missing(requestBody, state.crews)?.let { return it }
        requestBody.forEach { state.crews.remove(it); workspace.trackpoints.remove(it) }
        return ok(Unit)
    }

    override suspend fun exportCrewsJson(): Response<List<CrewSpecification>> =
        ok(state.crews.values.map { CrewSpecification(it.key, it.accountUsername, it.composition) })

    override suspend fun importCrewsJson(crewSpecification: List<CrewSpecification>): Response<Unit> {
        crewSpecification.forEach { saveCrew(it) }
        return ok(Unit)
    }

    /** Not a workbook: the crews' JSON export as bytes, which [importCrewsXlsx] reads back. */
    override suspend fun exportCrewsXlsx(): Response<ByteArray> =
        ok(json.encodeToString(exportCrewsJson().body()!!).toByteArray())

    override suspend fun importCrewsXlsx(body: ByteArray): Response<Unit> =
        importCrewsJson(json.decodeFromString(String(body)))

    override suspend fun readCrewsTable(
        offset: Int?,
        limit: Int?,
        sortField: TableCrewColumnType?,
        sortDirection: CrewsApi.SortDirectionReadCrewsTable?,
        tableCrewFilterList: TableCrewFilterList,
    ): Response<TableCrewList> {
        val rows = state.crews.values.map { TableCrew(crewFields(state.current(it)), emptyList()) }.arranged(tableCrewFilterList, sortField, sortDirection)
        return ok(TableCrewList(rows.page(offset, limit), counters(state.crews.size, rows.size)))
    }

    override suspend fun readCrewsTrackpoints(offset: Int?, limit: Int?, tableCrewFilterList: TableCrewFilterList): Response<CrewTrackpointList> {
        val crews = state.crews.values.map { crewFields(state.current(it)) }.arranged(tableCrewFilterList)
        val trackpoints = crews.flatMap { workspace.trackpoints[it.essenceKey].orEmpty() }
        return ok(CrewTrackpointList(trackpoints.page(offset, limit), counters(state.crews.size, crews.size), TableListCountersDetail(trackpoints.size)))
    }

    private fun saveCrew(specification: CrewSpecification): Crew {
        val held = state.crews[specification.key]
        val crew = Crew(
            key = specification.key,
            accountUsername = specification.accountUsername,
            ownerCompanyKey = held?.ownerCompanyKey ?: COMPANY,
            ownerUsername = held?.ownerUsername ?: CallContext.token.get(),
            status = CrewStatus(),
            composition = specification.composition,
            editDate = OffsetDateTime.now(),
            devices = held?.devices.orEmpty(),
        )
        state.crews[crew.key] = crew
        return state.current(crew)
    }

    // Settings kept by key: custom fields, icons, specialist, tracker, user.

    override suspend fun createCustomfieldsSettings(settingsKey: String, customfieldsSettings: CustomfieldsSettings) =
        workspace.customfields.create(settingsKey, customfieldsSettings)
    override suspend fun readCustomfieldsSettings(settingsKey: String) = workspace.customfields.read(settingsKey)
    override suspend fun updateCustomfieldsSettings(settingsKey: String, customfieldsSettings: CustomfieldsSettings) =
        workspace.customfields.update(settingsKey, customfieldsSettings)
    override suspend fun deleteCustomfieldsSettings(settingsKey: String) = workspace.customfields.delete(settingsKey)
    override suspend fun listCustomfieldsSettings() = workspace.customfields.list()
    override suspend fun setCustomfieldsSettingsActiveKey(body: String) = workspace.customfields.activate(body)

    override suspend fun createCustomiconsSettings(settingsKey: String, body: ByteArray) =
        workspace.customicons.create(settingsKey, body).withoutBody()
    override suspend fun readCustomiconsSettings(settingsKey: String) = workspace.customicons.read(settingsKey)
    override suspend fun updateCustomiconsSettings(settingsKey: String, body: ByteArray) =
        workspace.customicons.update(settingsKey, body).withoutBody()
    override suspend fun deleteCustomiconsSettings(settingsKey: String) = workspace.customicons.delete(settingsKey)
    override suspend fun listCustomiconsSettings() = workspace.customicons.list()
    override suspend fun setCustomiconsSettingsActiveKey(body: String) = workspace.customicons.activate(body)

    override suspend fun createSpecialistSettings(settingsKey: String, specialistSettings: SpecialistSettings) =
        workspace.specialist.create(settingsKey, specialistSettings)
    override suspend fun readSpecialistSettings(settingsKey: String) = workspace.specialist.read(settingsKey)
    override suspend fun updateSpecialistSettings(settingsKey: String, specialistSettings: SpecialistSettings) =
        workspace.specialist.update(settingsKey, specialistSettings)
    override suspend fun deleteSpecialistSettings(settingsKey: String) = workspace.specialist.delete(settingsKey)
    override suspend fun listSpecialistSettings() = workspace.specialist.list()
    override suspend fun setSpecialistSettingsActiveKey(body: String) = workspace.specialist.activate(body)

    override suspend fun createTrackerSettings(settingsKey: String, trackerSettings: TrackerSettings) =
        workspace.tracker.create(settingsKey, trackerSettings)
    override suspend fun readTrackerSettings(settingsKey: String) = workspace.tracker.read(settingsKey)
    override suspend fun updateTrackerSettings(settingsKey: String, trackerSettings: TrackerSettings) =
        workspace.tracker.update(settingsKey, trackerSettings)
    override suspend fun deleteTrackerSettings(settingsKey: String) = workspace.tracker.delete(settingsKey)
    override suspend fun listTrackerSettings() = workspace.tracker.list()
    override suspend fun setTrackerSettingsActiveKey(body: String) = workspace.tracker.activate(body)

    override suspend fun createUserSettings(settingsKey: String, requestBody: Map<String, Any>) = workspace.user.create(settingsKey, requestBody)
    override suspend fun readUserSettings(settingsKey: String) = workspace.user.read(settingsKey)
    override suspend fun updateUserSettings(settingsKey: String, requestBody: Map<String, Any>) = workspace.user.update(settingsKey, requestBody)
    override suspend fun deleteUserSettings(settingsKey: String) = workspace.user.delete(settingsKey)
    override suspend fun listUserSettings() = workspace.user.list()
    override suspend fun setUserSettingsActiveKey(body: String) = workspace.user.activate(body)

    // TrackerApi: public order tracking.

    override suspend fun generateOrderTrackerKey(fileKey: UUID, essenceKey: String): Response<String> {
        val wave = state.waves[fileKey] ?: return notFound(fileKey)
        if (essenceKey !in wave.orders) return notFound(essenceKey)
        val trackerKey = UUID.randomUUID().toString()
        workspace.trackedOrders[trackerKey] = fileKey to essenceKey
        return ok(trackerKey)
    }

    override suspend fun trackOrder(trackerKey: String): Response<TrackerOrderInfo> {
        val (fileKey, orderKey) = workspace.trackedOrders[trackerKey] ?: return notFound(trackerKey)
        val wave = state.waves[fileKey] ?: return notFound(fileKey)
        val order = wave.orders[orderKey] ?: return notFound(orderKey)
        val demands = order.demands.map { demand ->
            val times = wave.trips.values.flatMap { it.states }.filter { it.demandKey == demand.key }.map { it.time }
            TrackerDemand(demand.demandType, if (times.isEmpty()) null else TimeWindow(times.min(), times.max()))
        }
        return ok(TrackerOrderInfo(order.status, demands, order.name, order.cargos, workspace.tracker.active() ?: TrackerSettings()))
    }

    // ScenariosApi.

    override suspend fun createScenario(scenario: Scenario): Response<Scenario> = ok(scenario).also { workspace.scenarios[scenario.key] = scenario }

    override suspend fun updateScenario(scenario: Scenario): Response<Scenario> =
        if (workspace.scenarios.replace(scenario.key, scenario) == null) notFound(scenario.key) else ok(scenario)

    override suspend fun readScenario(scenarioKey: String): Response<Scenario> = workspace.scenarios[scenarioKey]?.let { ok(it) } ?: notFound(scenarioKey)

    override suspend fun deleteScenario(scenarioKey: String): Response<Unit> =
        if (workspace.scenarios.remove(scenarioKey) == null) notFound(scenarioKey) else ok(Unit)

    override suspend fun listScenarios(): Response<List<String>> = ok(workspace.scenarios.keys.toList())

    // SubscriptionsApi.

    override suspend fun createWaveSubscription(waveSubscriptionSpecification: WaveSubscriptionSpecification): Response<WaveSubscription> {
        val subscription = WaveSubscription(waveSubscriptionSpecification, COMPANY, CallContext.token.get())
        workspace.subscriptions[waveSubscriptionSpecification.key] = subscription
        return ok(subscription)
    }

    override suspend fun deleteWaveSubscription(subscriptionKey: String): Response<Unit> =
        if (workspace.subscriptions.remove(subscriptionKey) == null) notFound(subscriptionKey) else ok(Unit)

    override suspend fun listWaveSubscriptions(): Response<List<WaveSubscription>> = ok(workspace.subscriptions.values.toList())

    // ExplorerApi: folders, and the waves as their files.

    override suspend fun createFolder(folderSpecification: FolderSpecification): Response<UUID> {
        val parent = folderSpecification.parentKey ?: folders.root
        if (parent in folders && folders.child(parent, folderSpecification.name) != null) return badRequest("${folderSpecification.name} exists")
        return folders.create(folderSpecification)
    }

    override suspend fun createFoldersBatch(requestBody: List<String>, folderExpirationDate: OffsetDateTime?): Response<UUID> {
        if (requestBody.isEmpty()) return badRequest("no folder names")
        return ok(folders.createPath(requestBody, folderExpirationDate))
    }

    override suspend fun updateFolder(targetFolderKey: UUID, folderSpecification: FolderSpecification): Response<Filesystem> {
        val folder = folders[targetFolderKey] ?: return notFound(targetFolderKey)
        if (folder.type == FolderType.ROOT) return badRequest("the root folder cannot change")
        return folders.update(folder, folderSpecification, folderSpecification.parentKey ?: folders.root)
    }

    override suspend fun deleteFolder(targetFolderKey: UUID): Response<Unit> = deleteFoldersBatch(listOf(targetFolderKey))

    override suspend fun deleteFoldersBatch(javaUtilUUID: List<UUID>): Response<Unit> =
        folders.delete(javaUtilUUID) { gone -> state.waves.values.removeIf { workspace.file(it).folderKey in gone } }

    override suspend fun deleteFilesBatch(javaUtilUUID: List<UUID>): Response<Unit> = withWaves(javaUtilUUID) { state.waves.remove(it.key) }

    override suspend fun enableSharingBatch(javaUtilUUID: List<UUID>): Response<Unit> = withWaves(javaUtilUUID) { it.sharing = true }

    override suspend fun disableSharingBatch(javaUtilUUID: List<UUID>): Response<Unit> = withWaves(javaUtilUUID) { it.sharing = false }

    override suspend fun readFileKey(fileNamePath: FileNamePath): Response<UUID> = folders.readFileKey(fileNamePath)

    override suspend fun readFolderKey(requestBody: List<String>): Response<UUID> = folders.readFolderKey(requestBody)

    override suspend fun readFilesystem(
        folderKey: UUID?,
        filter: String?,
        offset: Int?,
        limit: Int?,
        sortField: FilesystemColumnType?,
        sortDirection: ExplorerApi.SortDirectionReadFilesystem?,
    ): Response<Filesystem> =
        folders.readFilesystem(folderKey, filter, offset, limit, sortField, sortDirection == ExplorerApi.SortDirectionReadFilesystem.DESC)

    override suspend fun readFilesystemCounters(): Response<FilesystemCounters> = folders.readCounters(FolderCounters(MAX_FOLDERS, MAX_FILES))

    override suspend fun readFolderPath(targetFolderKey: UUID): Response<FilesystemPath> = folders.readFolderPath(targetFolderKey)

    override suspend fun readFolderSpecification(targetFolderKey: UUID): Response<FolderSpecification> =
        folders.readFolderSpecification(targetFolderKey)

    /** Applies [action] to the waves of [keys], or to none if any is unknown. */
    private fun withWaves(keys: List<UUID>, action: (MonitorWave) -> Unit): Response<Unit> {
        missing(keys, state.waves)?.let { return it }
        keys.mapNotNull { state.waves[it] }.forEach(action)
        return ok(Unit)
    }

    /** 404 naming the [keys] that [held] lacks, or null when it holds them all. */
    private fun <K> missing(keys: List<K>, held: Map<K, *>): Response<Unit>? =
        keys.filterNot { held.containsKey(it) }.takeIf { it.isNotEmpty() }?.let { notFound(it) }

    // BackupsApi: a folder's subfolders and waves as JSON bytes.

    override suspend fun createBackup(targetFolderKey: UUID): Response<ByteArray> {
        val backup = folders.backup(targetFolderKey) { key -> state.waves.getValue(key).let { MonitorBackupWave(it, workspace.file(it)) } }
        return ok(json.encodeToString(backup ?: return notFound(targetFolderKey)).toByteArray())
    }

    /** Puts the backup's folders and waves back under [targetFolderKey], keeping their keys. */
    override suspend fun restoreBackup(targetFolderKey: UUID, body: ByteArray): Response<Unit> {
        if (targetFolderKey !in folders) return notFound(targetFolderKey)
        val backup = json.decodeFromString<FolderBackup<MonitorBackupWave>>(String(body))
        if (backup.folders.any { it.key == targetFolderKey }) return badRequest("a folder cannot be restored into itself")
        val keys = folders.restore(targetFolderKey, backup, fresh = false)
        backup.files.forEach { state.waves[it.key] = it.toWave(keys.getValue(it.specification.folderKey)) }
        return ok(Unit)
    }

    companion object {
        /** The company every owner belongs to in the stand-in. */
        private const val COMPANY = "stand-in"
        private const val MAX_FOLDERS = 1000
        private const val MAX_FILES = 10000
    }
}
