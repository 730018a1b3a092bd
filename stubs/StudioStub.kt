// Stand-in for the LSS cloud's studio service: it keeps experiments, their data and the explorer in
// memory, and a calculation plans nothing, it only records what it was given. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.CustomfieldsSettings
import com.welbelio.lss.monitor.models.ExperimentCheck
import com.welbelio.lss.monitor.models.ExperimentSettings
import com.welbelio.lss.monitor.models.FileNamePath
import com.welbelio.lss.monitor.models.FileNeighbors
import com.welbelio.lss.monitor.models.FileSpecification
import com.welbelio.lss.monitor.models.Filesystem
import com.welbelio.lss.monitor.models.FilesystemColumnType
import com.welbelio.lss.monitor.models.FilesystemCounters
import com.welbelio.lss.monitor.models.FilesystemPath
import com.welbelio.lss.monitor.models.FolderCounters
import com.welbelio.lss.monitor.models.FolderSpecification
import com.welbelio.lss.monitor.models.TableCustomfieldsColumnType
import com.welbelio.lss.monitor.models.TableDataStats
import com.welbelio.lss.monitor.models.TableFact
import com.welbelio.lss.monitor.models.TableFactColumnType
import com.welbelio.lss.monitor.models.TableFactFilterList
import com.welbelio.lss.monitor.models.TableFactList
import com.welbelio.lss.monitor.models.TableFactMetricsFilterList
import com.welbelio.lss.monitor.models.TableHardlinkColumnType
import com.welbelio.lss.monitor.models.TableHardlinkFilterList
import com.welbelio.lss.monitor.models.TableHardlinkList
import com.welbelio.lss.monitor.models.TableHardlinkMetricsFilterList
import com.welbelio.lss.monitor.models.TableRoundtripColumnType
import com.welbelio.lss.monitor.models.TableRoundtripFilterList
import com.welbelio.lss.monitor.models.TableRoundtripList
import com.welbelio.lss.monitor.models.TableRoundtripMetricsFilterList
import com.welbelio.lss.monitor.models.TableTransportColumnType
import com.welbelio.lss.monitor.models.TableTransportFilterList
import com.welbelio.lss.monitor.models.TableTransportList
import com.welbelio.lss.monitor.models.TableTransportMetricsFilterList
import com.welbelio.lss.monitor.models.TableTripColumnType
import com.welbelio.lss.monitor.models.TableTripFilterList
import com.welbelio.lss.monitor.models.TableTripList
import com.welbelio.lss.monitor.models.TableTripMetricsFilterList
import com.welbelio.lss.monitor.models.TableTripStopColumnType
import com.welbelio.lss.monitor.models.TableTripStopFilterList
import com.welbelio.lss.monitor.models.TableTripStopList
import com.welbelio.lss.monitor.models.TrackList
import com.welbelio.lss.monitor.models.TrackListCustom
import com.welbelio.lss.monitor.models.TrackType
import com.welbelio.lss.monitor.models.WebFact
import com.welbelio.lss.monitor.models.WebHardlink
import com.welbelio.lss.monitor.models.WebTransport
import com.welbelio.lss.monitor.models.WebTransportGeopointList
import com.welbelio.lss.monitor.models.WebTrip
import com.welbelio.lss.monitor.models.WebTripChartList
import com.welbelio.lss.routing.infrastructure.Serializer
import com.welbelio.lss.studio.apis.BackupsApi
import com.welbelio.lss.studio.apis.CustomFieldsApi
import com.welbelio.lss.studio.apis.CustomIconsApi
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.ExplorerApi
import com.welbelio.lss.studio.apis.ExternalRoutingApi
import com.welbelio.lss.studio.apis.FactsApi
import com.welbelio.lss.studio.apis.HardlinksApi
import com.welbelio.lss.studio.apis.TransportsApi
import com.welbelio.lss.studio.apis.TripsApi
import com.welbelio.lss.studio.apis.UserApi
import com.welbelio.lss.studio.models.BasicProcess
import com.welbelio.lss.studio.models.CalculationHistoryElement
import com.welbelio.lss.studio.models.Experiment
import com.welbelio.lss.studio.models.ExperimentList
import com.welbelio.lss.studio.models.ExperimentStatistics
import com.welbelio.lss.studio.models.ImportSample
import com.welbelio.lss.studio.models.ImportSource
import com.welbelio.lss.studio.models.TableExperimentColumnType
import com.welbelio.lss.universal.models.CalculationInfo
import com.welbelio.lss.universal.models.CalculationState
import com.welbelio.lss.universal.models.CalculationStatus
import com.welbelio.lss.universal.models.EntityError
import com.welbelio.lss.universal.models.EntityErrorType
import com.welbelio.lss.universal.models.EntityPath
import com.welbelio.lss.universal.models.EntityType
import com.welbelio.lss.universal.models.Fact
import com.welbelio.lss.universal.models.GeneralStatistics
import com.welbelio.lss.universal.models.Hardlink
import com.welbelio.lss.universal.models.RoutingTransportMatrix
import com.welbelio.lss.universal.models.Service
import com.welbelio.lss.universal.models.TaskStatistics
import com.welbelio.lss.universal.models.TimeWindow
import com.welbelio.lss.universal.models.Transport
import com.welbelio.lss.universal.models.Trip
import com.welbelio.lss.universal.models.UniversalData
import com.welbelio.lss.universal.models.UnplannedItems
import java.io.File
import java.net.URI
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import retrofit2.Response

/**
 * Serves every studio API from one [StudioState]. Experiments are files in the explorer's folders;
 * `importJsonUrl` reads a URL relative to [files] from that folder; it fetches nothing from the network.
 * An xlsx export is the data's JSON as bytes, which is all the xlsx import reads.
 */
class StudioStub(private val files: File) : ExperimentsApi, ExternalRoutingApi, FactsApi, HardlinksApi, TransportsApi, TripsApi,
    ExplorerApi, BackupsApi, CustomFieldsApi, CustomIconsApi, UserApi {
    private val state = StudioState()
    private val json = Serializer.kotlinxSerializationJson

    // Experiments

    override suspend fun createExperiment(fileSpecification: FileSpecification): Response<UUID> {
        if (fileSpecification.folderKey !in state.folders) return notFound(fileSpecification.folderKey)
        return ok(add(fileSpecification, UniversalData()).key)
    }

    override suspend fun duplicateExperiment(fileKey: UUID, fileSpecification: FileSpecification): Response<UUID> {
        if (fileSpecification.folderKey !in state.folders) return notFound(fileSpecification.folderKey)
        return read(fileKey) { add(fileSpecification, data).also { it.indicators = indicators }.key }
    }

    override suspend fun readExperiment(fileKey: UUID): Response<Experiment> = read(fileKey) { model() }

    override suspend fun updateExperiment(fileKey: UUID, fileSpecification: FileSpecification): Response<Experiment> {
        if (fileSpecification.folderKey !in state.folders) return notFound(fileSpecification.folderKey)
        return edit(fileKey) { specification = fileSpecification }
    }

    override suspend fun deleteExperiment(fileKey: UUID): Response<Unit> =
        state.experiments.remove(fileKey)?.let { ok(Unit) } ?: notFound(fileKey)

    override suspend fun readFolder(
        folderKey: UUID?, filter: String?, offset: Int?, limit: Int?,
        sortField: TableExperimentColumnType?, sortDirection: ExperimentsApi.SortDirectionReadFolder?,
    ): Response<ExperimentList> {
        val folder = folderKey ?: state.folders.root
        if (folder !in state.folders) return notFound(folder)
        return ok(experimentList(state.experiments.values.filter { it.specification.folderKey == folder },
            filter, offset, limit, sortField, sortDirection?.name))
    }

    override suspend fun globalSearch(
        filter: String, offset: Int?, limit: Int?,
        sortField: TableExperimentColumnType?, sortDirection: ExperimentsApi.SortDirectionGlobalSearch?,
    ): Response<ExperimentList> =
        ok(experimentList(state.experiments.values.toList(), filter, offset, limit, sortField, sortDirection?.name))

    override suspend fun readFileNeighbors(
        fileKey: UUID, sortField: TableExperimentColumnType?, sortDirection: ExperimentsApi.SortDirectionReadFileNeighbors?,
    ): Response<FileNeighbors> = read(fileKey) {
        val siblings = state.experiments.values.filter { it.specification.folderKey == specification.folderKey }
            .sortedWith(experimentOrder(sortField, sortDirection?.name)).map { it.key }
        val at = siblings.indexOf(key)
        FileNeighbors(siblings.getOrNull(at - 1), siblings.getOrNull(at + 1))
    }

    override suspend fun readExperimentPath(fileKey: UUID): Response<FilesystemPath> =
        read(fileKey) { FilesystemPath(state.folders.path(specification.folderKey)) }

    override suspend fun updateExperimentSettings(fileKey: UUID, experimentSettings: ExperimentSettings): Response<Experiment> =
        edit(fileKey) {
            data = data.copy(planSettings = experimentSettings.planSettings, replanSettings = experimentSettings.replanSettings,
                actualizeSettings = experimentSettings.actualizeSettings)
        }

    override suspend fun updateExperimentIndicators(fileKey: UUID, requestBody: List<String>): Response<Experiment> =
        edit(fileKey) { indicators = requestBody }

    // An experiment's data

    override suspend fun importJson(fileKey: UUID, universalData: UniversalData): Response<Experiment> =
        edit(fileKey) { data = universalData }

    override suspend fun importXlsx(fileKey: UUID, body: ByteArray): Response<Experiment> {
        val data = json.decodeFromString(UniversalData.serializer(), String(body))
        return edit(fileKey) { this.data = data }
    }

    override suspend fun importJsonUrl(fileKey: UUID, url: URI): Response<Experiment> {
        if (fileKey !in state.experiments) return notFound(fileKey)
        val text = textFile(files, url.toString()).body() ?: return notFound(url)
        return importJson(fileKey, json.decodeFromString(UniversalData.serializer(), text))
    }

    /** Imports the data a calculation started from: the task alone, or in full with its trips and facts. */
    override suspend fun importJsonTracedata(fileKey: UUID, source: ImportSource, processCode: UUID, sample: ImportSample): Response<Experiment> {
        val taken = state.samples[processCode] ?: return notFound(processCode)
        val data = if (sample == ImportSample.TASK) taken.copy(trips = emptySet(), facts = emptySet(), statistics = null) else taken
        return edit(fileKey) { this.data = data }
    }

    override suspend fun exportJson(fileKey: UUID): Response<UniversalData> = read(fileKey) { data }

    override suspend fun exportXlsx(fileKey: UUID, timezone: Int?): Response<ByteArray> =
        read(fileKey) { json.encodeToString(UniversalData.serializer(), data).toByteArray() }

    // Calculations

    /** Records the calculation as finished at once, with its statistics taken from the data as it is. */
    override suspend fun runExperimentCalculation(fileKey: UUID, processName: BasicProcess): Response<Experiment> = edit(fileKey) {
        val code = UUID.randomUUID()
        state.samples[code] = data
        totals = totals(data)
        calculation = CalculationState(tracedata(Service.STUDIO, "calculation/$processName", code), 100,
            CalculationInfo(CalculationStatus.FINISHED_IN_TIME, history.size + 1))
        history += CalculationHistoryElement(OffsetDateTime.now(), totals)
        pristine = false
    }

    override suspend fun stopExperimentCalculation(fileKey: UUID, processName: BasicProcess): Response<Unit> {
        val running = state.experiments[fileKey]?.calculation ?: return notFound(fileKey)
        return read(fileKey) { calculation = running.copy(calculationInfo = running.calculationInfo.copy(status = CalculationStatus.CANCELED)) }
    }

    override suspend fun readExperimentCalculationHistory(fileKey: UUID): Response<List<CalculationHistoryElement>> =
        read(fileKey) { history.toList() }

    /** Reports each trip whose transport and each fact whose trip the data does not hold. */
    override suspend fun runExperimentValidation(fileKey: UUID, processName: BasicProcess): Response<Experiment> = edit(fileKey) {
        check = ExperimentCheck(strays(data).map { EntityError(EntityErrorType.INCONSISTENT_REFERENCE, listOf(it)) })
    }

    /** Drops what validation reports and, if asked, the locations that no order's event visits. */
    override suspend fun runExperimentRefine(fileKey: UUID, processName: BasicProcess, removeLocations: Boolean?): Response<Experiment> =
        edit(fileKey) {
            val strays = strays(data).map { it.entityType to it.entityKey }.toSet()
            val visited = data.orders.flatMap { o -> o.demands.flatMap { d -> d.possibleEvents.map { it.locationKey } } }.toSet()
            data = data.copy(
                trips = data.trips.filter { EntityType.TRIP to it.key !in strays }.toSet(),
                facts = data.facts.filter { EntityType.FACT to it.key !in strays }.toSet(),
                locations = if (removeLocations == true) data.locations.filter { it.key in visited }.toSet() else data.locations,
            )
            check = null
        }

    override suspend fun runExperimentRecalculateStats(fileKey: UUID): Response<Experiment> = edit(fileKey) { totals = totals(data) }

    /** Sets each trip state's distance to the great-circle distance from the previous state's location. */
    override suspend fun runExperimentRecalculateTracks(fileKey: UUID, tracksFullSegments: Boolean?): Response<Experiment> = edit(fileKey) {
        val points = data.locations.associate { it.key to it.geopoint }
        data = data.copy(trips = data.trips.map { trip ->
            var from = points[trip.states.firstOrNull()?.locationKey]
            trip.copy(states = trip.states.map { s ->
                val to = points[s.locationKey] ?: from
                s.copy(distance = if (from != null && to != null) RoutingStub.metres(from, to).roundToInt() else 0).also { from = to }
            })
        }.toSet())
    }

    // External routing

    override suspend fun createExternalrouting(fileKey: UUID, routingTransportMatrix: Set<RoutingTransportMatrix>): Response<Unit> =
        read(fileKey) { data = data.copy(externalRouting = routingTransportMatrix) }

    override suspend fun updateExternalrouting(fileKey: UUID, routingTransportMatrix: Set<RoutingTransportMatrix>): Response<Unit> =
        createExternalrouting(fileKey, routingTransportMatrix)

    override suspend fun readExternalrouting(fileKey: UUID): Response<Set<RoutingTransportMatrix>> = read(fileKey) { data.externalRouting }

    override suspend fun deleteExternalrouting(fileKey: UUID): Response<Unit> = read(fileKey) { data = data.copy(externalRouting = emptySet()) }

    // Facts, hardlinks, transports and trips of an experiment, kept by key in its data

    override suspend fun createFact(fileKey: UUID, fact: Fact) = entities.create(fileKey, facts, fact) { e, f -> e.webFact(f) }
    override suspend fun updateFact(fileKey: UUID, fact: Fact) = entities.update(fileKey, facts, fact) { e, f -> e.webFact(f) }
    override suspend fun readFact(fileKey: UUID, essenceKey: String) = entities.read(fileKey, facts, essenceKey) { e, f -> e.webFact(f) }
    override suspend fun deleteFact(fileKey: UUID, essenceKey: String) = delete(fileKey, facts, listOf(essenceKey))
    override suspend fun deleteFactsBatch(fileKey: UUID, requestBody: List<String>) = delete(fileKey, facts, requestBody)
    override suspend fun enableFactsBatch(fileKey: UUID, requestBody: List<String>) = ability(fileKey, facts, requestBody, true)
    override suspend fun disableFactsBatch(fileKey: UUID, requestBody: List<String>) = ability(fileKey, facts, requestBody, false)

    override suspend fun readFactsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableFactColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: FactsApi.SortDirectionReadFactsTable?, tableFactFilterList: TableFactFilterList,
    ) = entities.table(fileKey, facts, offset, limit, sortField, sortDirection, tableFactFilterList,
        { e, f -> TableFact(e.factFieldsOf(f), emptyList()) }, ::TableFactList)

    override suspend fun readFactsMetrics(fileKey: UUID, tableFactMetricsFilterList: TableFactMetricsFilterList) =
        entities.metrics(fileKey, facts, tableFactMetricsFilterList.propertyKeys, tableFactMetricsFilterList, { e, f -> e.factFieldsOf(f) }, ::factMetrics)

    override suspend fun createHardlink(fileKey: UUID, hardlink: Hardlink) = entities.create(fileKey, hardlinks, hardlink) { e, h -> e.webHardlink(h) }
    override suspend fun updateHardlink(fileKey: UUID, hardlink: Hardlink) = entities.update(fileKey, hardlinks, hardlink) { e, h -> e.webHardlink(h) }
    override suspend fun readHardlink(fileKey: UUID, essenceKey: String) = entities.read(fileKey, hardlinks, essenceKey) { e, h -> e.webHardlink(h) }
    override suspend fun deleteHardlink(fileKey: UUID, essenceKey: String) = delete(fileKey, hardlinks, listOf(essenceKey))
    override suspend fun deleteHardlinksBatch(fileKey: UUID, requestBody: List<String>) = delete(fileKey, hardlinks, requestBody)
    override suspend fun enableHardlinksBatch(fileKey: UUID, requestBody: List<String>) = ability(fileKey, hardlinks, requestBody, true)
    override suspend fun disableHardlinksBatch(fileKey: UUID, requestBody: List<String>) = ability(fileKey, hardlinks, requestBody, false)

    override suspend fun readHardlinksTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableHardlinkColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: HardlinksApi.SortDirectionReadHardlinksTable?, tableHardlinkFilterList: TableHardlinkFilterList,
    ) = entities.table(fileKey, hardlinks, offset, limit, sortField, sortDirection, tableHardlinkFilterList,
        { e, h -> hardlinkRow(h, e.data.trips).copy(fields = e.hardlinkFieldsOf(h)) }, ::TableHardlinkList)

    override suspend fun readHardlinksMetrics(fileKey: UUID, tableHardlinkMetricsFilterList: TableHardlinkMetricsFilterList) =
        entities.metrics(fileKey, hardlinks, tableHardlinkMetricsFilterList.propertyKeys, tableHardlinkMetricsFilterList,
            { e, h -> e.hardlinkFieldsOf(h) }, ::hardlinkMetrics)

    override suspend fun createTransport(fileKey: UUID, transport: Transport) = entities.create(fileKey, transports, transport) { e, t -> e.webTransport(t) }
    override suspend fun updateTransport(fileKey: UUID, transport: Transport) = entities.update(fileKey, transports, transport) { e, t -> e.webTransport(t) }
    override suspend fun readTransport(fileKey: UUID, essenceKey: String) = entities.read(fileKey, transports, essenceKey) { e, t -> e.webTransport(t) }
    override suspend fun deleteTransport(fileKey: UUID, essenceKey: String) = delete(fileKey, transports, listOf(essenceKey))
    override suspend fun deleteTransportsBatch(fileKey: UUID, requestBody: List<String>) = delete(fileKey, transports, requestBody)
    override suspend fun enableTransportsBatch(fileKey: UUID, requestBody: List<String>) = ability(fileKey, transports, requestBody, true)
    override suspend fun disableTransportsBatch(fileKey: UUID, requestBody: List<String>) = ability(fileKey, transports, requestBody, false)

    override suspend fun readTransportsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableTransportColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: TransportsApi.SortDirectionReadTransportsTable?, tableTransportFilterList: TableTransportFilterList,
    ) = entities.table(fileKey, transports, offset, limit, sortField, sortDirection, tableTransportFilterList,
        transportRows, ::TableTransportList)

    override suspend fun readTransportsMetrics(fileKey: UUID, tableTransportMetricsFilterList: TableTransportMetricsFilterList) =
        entities.metrics(fileKey, transports, tableTransportMetricsFilterList.propertyKeys, tableTransportMetricsFilterList,
            { e, t -> e.transportFieldsOf(t) }, ::transportMetrics)

    /** The start and finish points of one page of transports' shifts. */
    override suspend fun readTransportsGeopoints(fileKey: UUID, offset: Int?, limit: Int?, tableTransportFilterList: TableTransportFilterList) =
        entities.geopoints(fileKey, transports, offset, limit, tableTransportFilterList, transportRows,
            { e, page -> transportGeopoints(page, e.data.locationMap(), e.data.trips) },
            ::WebTransportGeopointList)

    override suspend fun createTrip(fileKey: UUID, trip: Trip) = entities.create(fileKey, trips, trip) { e, t -> e.webTrip(t) }
    override suspend fun updateTrip(fileKey: UUID, trip: Trip) = entities.update(fileKey, trips, trip) { e, t -> e.webTrip(t) }
    override suspend fun readTrip(fileKey: UUID, essenceKey: String) = entities.read(fileKey, trips, essenceKey) { e, t -> e.webTrip(t) }
    override suspend fun deleteTrip(fileKey: UUID, essenceKey: String) = delete(fileKey, trips, listOf(essenceKey))
    override suspend fun deleteTripsBatch(fileKey: UUID, requestBody: List<String>) = delete(fileKey, trips, requestBody)
    override suspend fun approveTripsBatch(fileKey: UUID, requestBody: List<String>) = entities.each(fileKey, trips, requestBody) { e, keys -> e.verified += keys }
    override suspend fun rejectTripsBatch(fileKey: UUID, requestBody: List<String>) = entities.each(fileKey, trips, requestBody) { e, keys -> e.verified -= keys }

    override suspend fun readTripsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableTripColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: TripsApi.SortDirectionReadTripsTable?, tableTripFilterList: TableTripFilterList,
    ) = entities.table(fileKey, trips, offset, limit, sortField, sortDirection, tableTripFilterList, { e, t -> e.tripRowOf(t) }, ::TableTripList)

    override suspend fun readTripsMetrics(fileKey: UUID, tableTripMetricsFilterList: TableTripMetricsFilterList) =
        entities.metrics(fileKey, trips, tableTripMetricsFilterList.propertyKeys, tableTripMetricsFilterList, { e, t -> e.tripFieldsOf(t) }, ::tripMetrics)

    override suspend fun readTripStops(
        fileKey: UUID, essenceKey: String, offset: Int?, limit: Int?, sortField: TableTripStopColumnType?,
        sortCustomfield: TableCustomfieldsColumnType?, sortDirection: TripsApi.SortDirectionReadTripStops?,
        tableTripStopFilterList: TableTripStopFilterList,
    ): Response<TableTripStopList> = entities.read(fileKey, trips, essenceKey) { e, trip ->
        val stops = tripStopRows(trip, e.data.locationMap(), e.data.orderMap())
        val kept = stops.arranged(tableTripStopFilterList, sortField, sortDirection)
        TableTripStopList(kept.page(offset, limit), counters(stops.size, kept.size))
    }

    override suspend fun readTripsCharts(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableTripColumnType?,
        sortDirection: TripsApi.SortDirectionReadTripsCharts?, tableTripFilterList: TableTripFilterList,
    ): Response<WebTripChartList> = read(fileKey) {
        val kept = keptTrips(tableTripFilterList, sortField, sortDirection)
        val page = kept.page(offset, limit)
        WebTripChartList(page.map { tripChart(it, data.orderMap()) }, page.mapNotNull { tripFactChart(it, data.facts, data.orderMap()) },
            counters(data.trips.size, kept.size))
    }

    /** LINE and ROAD alike give the planned track (the stand-in has no road graph); CUSTOM the loaded ones. */
    override suspend fun readTripsTracks(
        fileKey: UUID, tracksType: TrackType, offset: Int?, limit: Int?, tableTripFilterList: TableTripFilterList,
    ): Response<TrackList> = read(fileKey) {
        val kept = keptTrips(tableTripFilterList)
        val page = kept.page(offset, limit)
        val tracks = if (tracksType == TrackType.CUSTOM) page.mapNotNull { customTracks[it.key] }
        else page.map { track(it, planTrack(it, data.locationMap())) }
        TrackList(tracks, page.map { track(it, historyTrack(it, data.facts)) }.filter { it.geotrack.isNotEmpty() }, counters(data.trips.size, kept.size))
    }

    override suspend fun loadCustomTracks(fileKey: UUID, trackListCustom: TrackListCustom): Response<Unit> =
        entities.each(fileKey, trips, trackListCustom.tracks.map { it.tripKey }) { e, _ -> trackListCustom.tracks.forEach { e.customTracks[it.tripKey] = it } }

    override suspend fun deleteCustomTracks(fileKey: UUID): Response<Unit> = read(fileKey) { customTracks.clear() }

    override suspend fun readRoundtripsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableRoundtripColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: TripsApi.SortDirectionReadRoundtripsTable?, tableRoundtripFilterList: TableRoundtripFilterList,
    ) = entities.table(fileKey, roundtrips, offset, limit, sortField, sortDirection, tableRoundtripFilterList, { _, r -> r }, ::TableRoundtripList)

    override suspend fun readRoundtripsMetrics(fileKey: UUID, tableRoundtripMetricsFilterList: TableRoundtripMetricsFilterList) =
        entities.metrics(fileKey, roundtrips, tableRoundtripMetricsFilterList.propertyKeys, tableRoundtripMetricsFilterList,
            { _, r -> r.fields }, ::roundtripMetrics)

    // Explorer

    override suspend fun createFolder(folderSpecification: FolderSpecification): Response<UUID> = state.folders.create(folderSpecification)

    override suspend fun createFoldersBatch(requestBody: List<String>, folderExpirationDate: OffsetDateTime?): Response<UUID> =
        ok(state.folders.createPath(requestBody, folderExpirationDate))

    override suspend fun readFolderKey(requestBody: List<String>): Response<UUID> = state.folders.readFolderKey(requestBody)

    override suspend fun readFileKey(fileNamePath: FileNamePath): Response<UUID> = state.folders.readFileKey(fileNamePath)

    override suspend fun readFilesystem(
        folderKey: UUID?, filter: String?, offset: Int?, limit: Int?,
        sortField: FilesystemColumnType?, sortDirection: ExplorerApi.SortDirectionReadFilesystem?,
    ): Response<Filesystem> =
        state.folders.readFilesystem(folderKey, filter, offset, limit, sortField, sortDirection == ExplorerApi.SortDirectionReadFilesystem.DESC)

    /** The stand-in sets no quota, so the maximum counts are unbounded. */
    override suspend fun readFilesystemCounters(): Response<FilesystemCounters> =
        state.folders.readCounters(FolderCounters(Int.MAX_VALUE, Int.MAX_VALUE))

    override suspend fun readFolderPath(targetFolderKey: UUID): Response<FilesystemPath> = state.folders.readFolderPath(targetFolderKey)

    override suspend fun readFolderSpecification(targetFolderKey: UUID): Response<FolderSpecification> =
        state.folders.readFolderSpecification(targetFolderKey)

    override suspend fun updateFolder(targetFolderKey: UUID, folderSpecification: FolderSpecification): Response<Filesystem> {
        val folder = state.folders[targetFolderKey] ?: return notFound(targetFolderKey)
        return state.folders.update(folder, folderSpecification, folderSpecification.parentKey ?: folder.parentKey)
    }

    override suspend fun deleteFolder(targetFolderKey: UUID): Response<Unit> = deleteFoldersBatch(listOf(targetFolderKey))

    /** Deletes the folders with everything in them; the root stays. */
    override suspend fun deleteFoldersBatch(requestBody: List<UUID>): Response<Unit> =
        state.folders.delete(requestBody) { gone -> state.experiments.values.removeIf { it.specification.folderKey in gone } }

    override suspend fun deleteFilesBatch(requestBody: List<UUID>): Response<Unit> = eachFile(requestBody) { state.experiments.remove(key) }

    override suspend fun enableSharingBatch(requestBody: List<UUID>): Response<Unit> = eachFile(requestBody) { sharing = true }

    override suspend fun disableSharingBatch(requestBody: List<UUID>): Response<Unit> = eachFile(requestBody) { sharing = false }

    // Backups: the folder's tree and experiments as JSON bytes, restored under new keys

    override suspend fun createBackup(targetFolderKey: UUID): Response<ByteArray> {
        val backup = state.folders.backup(targetFolderKey) { key -> state.experiments.getValue(key).let { StudioBackupFile(it.specification, it.data) } }
        return ok(json.encodeToString(backup ?: return notFound(targetFolderKey)).toByteArray())
    }

    override suspend fun restoreBackup(targetFolderKey: UUID, body: ByteArray): Response<Unit> {
        if (targetFolderKey !in state.folders) return notFound(targetFolderKey)
        val backup = json.decodeFromString<FolderBackup<StudioBackupFile>>(String(body))
        val keys = state.folders.restore(targetFolderKey, backup, fresh = true)
        backup.files.forEach { add(it.specification.copy(folderKey = keys.getValue(it.specification.folderKey)), it.data) }
        return ok(Unit)
    }

    // Settings: custom fields, custom icons and free-form user settings

    override suspend fun createCustomfieldsSettings(settingsKey: String, customfieldsSettings: CustomfieldsSettings) =
        state.customfields.create(settingsKey, customfieldsSettings)

    override suspend fun updateCustomfieldsSettings(settingsKey: String, customfieldsSettings: CustomfieldsSettings) =
        state.customfields.update(settingsKey, customfieldsSettings)

    override suspend fun readCustomfieldsSettings(settingsKey: String) = state.customfields.read(settingsKey)

    override suspend fun deleteCustomfieldsSettings(settingsKey: String) = state.customfields.delete(settingsKey)

    override suspend fun listCustomfieldsSettings() = state.customfields.list()

    override suspend fun setCustomfieldsSettingsActiveKey(body: String) = state.customfields.activate(body)

    override suspend fun createCustomiconsSettings(settingsKey: String, body: ByteArray) =
        state.customicons.create(settingsKey, body).withoutBody()

    override suspend fun updateCustomiconsSettings(settingsKey: String, body: ByteArray) =
        state.customicons.update(settingsKey, body).withoutBody()

    override suspend fun readCustomiconsSettings(settingsKey: String) = state.customicons.read(settingsKey)

    override suspend fun deleteCustomiconsSettings(settingsKey: String) = state.customicons.delete(settingsKey)

    override suspend fun listCustomiconsSettings() = state.customicons.list()

    override suspend fun setCustomiconsSettingsActiveKey(body: String) = state.customicons.activate(body)

    override suspend fun createUserSettings(settingsKey: String, requestBody: Map<String, Any?>) =
        state.user.create(settingsKey, requestBody)

    override suspend fun updateUserSettings(settingsKey: String, requestBody: Map<String, Any?>) =
        state.user.update(settingsKey, requestBody)

    override suspend fun readUserSettings(settingsKey: String) = state.user.read(settingsKey)

    override suspend fun deleteUserSettings(settingsKey: String) = state.user.delete(settingsKey)

    override suspend fun listUserSettings() = state.user.list()

    override suspend fun setUserSettingsActiveKey(body: String) = state.user.activate(body)

    // Helpers

    /** One kind of entity an experiment's data holds: its name, its set in the data, and each one's key. */
    private fun <E> kind(name: String, held: (UniversalData) -> Set<E>, put: (UniversalData, Set<E>) -> UniversalData, key: (E) -> String) =
        Kind<StudioExperiment, E>(name, { held(it.data) }, { e, all -> e.data = put(e.data, all.toSet()) }, key)

    private val facts = kind<Fact>("fact", { it.facts }, { d, s -> d.copy(facts = s) }, { it.key })
    private val hardlinks = kind<Hardlink>("hardlink", { it.hardlinks }, { d, s -> d.copy(hardlinks = s) }, { it.key })
    private val transports = kind<Transport>("transport", { it.transports }, { d, s -> d.copy(transports = s) }, { it.key })
    private val trips = kind<Trip>("trip", { it.trips }, { d, s -> d.copy(trips = s) }, { it.key })
    private val roundtrips = roundtripKind<StudioExperiment> { it.data.trips }

    private val entities = Entities(state.experiments::get, state.experiments::get) { it.editDate = OffsetDateTime.now() }

    /** A transport's table row, which its table and geopoints both filter by. */
    private val transportRows = { e: StudioExperiment, t: Transport -> transportRow(t, e.data.trips).copy(fields = e.transportFieldsOf(t)) }

    private fun <E> delete(fileKey: UUID, kind: Kind<StudioExperiment, E>, keys: List<String>) = entities.delete(fileKey, kind, keys) { e, gone ->
        e.disabled[kind.name]?.removeAll(gone)
        if (kind === trips) {
            e.verified -= gone
            e.customTracks.keys -= gone
        }
    }

    private fun <E> ability(fileKey: UUID, kind: Kind<StudioExperiment, E>, keys: List<String>, enabled: Boolean) =
        entities.each(fileKey, kind, keys) { e, chosen ->
            if (enabled) e.disabled[kind.name]?.removeAll(chosen) else e.disabled.getOrPut(kind.name) { mutableSetOf() } += chosen
        }

    private fun StudioExperiment.enabled(kind: Kind<*, *>, key: String) = key !in disabled[kind.name].orEmpty()

    private fun StudioExperiment.factFieldsOf(f: Fact) = factFields(f, data.trips).copy(enabled = enabled(facts, f.key))

    private fun StudioExperiment.webFact(f: Fact) = WebFact(f, factFieldsOf(f), factLinks(f, data.trips))

    private fun StudioExperiment.hardlinkFieldsOf(h: Hardlink) = hardlinkFields(h, data.trips).copy(enabled = enabled(hardlinks, h.key))

    private fun StudioExperiment.webHardlink(h: Hardlink) = WebHardlink(h, hardlinkFieldsOf(h), hardlinkLinks(h, data.performers, data.transports))

    private fun StudioExperiment.transportFieldsOf(t: Transport) = transportFields(t, data.trips).copy(enabled = enabled(transports, t.key))

    private fun StudioExperiment.webTransport(t: Transport) = WebTransport(t, transportFieldsOf(t), transportLinks(t, data.trips, data.locationMap()))

    private fun StudioExperiment.tripFieldsOf(t: Trip) = tripFields(t).copy(tripVerified = t.key in verified)

    private fun StudioExperiment.webTrip(t: Trip) = WebTrip(t, tripStatistics(t), tripFieldsOf(t), tripLinks(t, data.orderMap()))

    private fun StudioExperiment.tripRowOf(t: Trip) = tripRow(t).copy(fields = tripFieldsOf(t))

    /** The data's trips that pass [filters], sorted by [column]. */
    private fun StudioExperiment.keptTrips(filters: TableTripFilterList, column: TableTripColumnType? = null, direction: Any? = null) =
        data.trips.arrangedBy({ tripRowOf(it) }, filters, column, direction)

    private fun UniversalData.locationMap() = locations.associateBy { it.key }

    private fun UniversalData.orderMap() = orders.associateBy { it.key }

    private inline fun <T> read(key: UUID, answer: StudioExperiment.() -> T): Response<T> =
        state.experiments[key]?.let { ok(it.answer()) } ?: notFound(key)

    private inline fun <T> edited(key: UUID, change: StudioExperiment.() -> T): Response<T> = read(key) {
        editDate = OffsetDateTime.now()
        change()
    }

    private inline fun edit(key: UUID, change: StudioExperiment.() -> Unit): Response<Experiment> = edited(key) {
        change()
        model()
    }

    private inline fun eachFile(keys: List<UUID>, change: StudioExperiment.() -> Unit): Response<Unit> {
        keys.firstOrNull { it !in state.experiments }?.let { return notFound(it) }
        keys.toSet().forEach { state.experiments.getValue(it).change() }
        return ok(Unit)
    }

    private fun add(specification: FileSpecification, data: UniversalData): StudioExperiment =
        StudioExperiment(UUID.randomUUID(), specification, data, totals(data)).also { state.experiments[it.key] = it }

    private fun StudioExperiment.model(): Experiment {
        val planned = data.trips.flatMap { t -> t.states.mapNotNull { it.orderKey } }.toSet()
        val unplanned = data.orders.map { it.key }.filter { it !in planned }.toSet()
        val statistics = ExperimentStatistics(
            indicators, totals, TaskStatistics(totals.measurements.timeWindow), quality(data.trips, data.orders.associateBy { it.key }),
            TableDataStats(data.locations.size, data.orders.size, data.performers.size, data.transports.size, data.hardlinks.size,
                data.trips.size, data.facts.size, data.externalRouting.isNotEmpty()),
            UnplannedItems(orderKeys = unplanned, orderKeysCount = unplanned.size),
        )
        val settings = ExperimentSettings(data.planSettings, data.replanSettings, data.actualizeSettings)
        return Experiment(key, specification, settings, statistics, pristine, editDate, creationDate,
            calculation?.calculationProgress ?: 0, calculation, check, sharing)
    }

    /** Figures of the data's trips, over the time they span (or now, when there are none). */
    private fun totals(data: UniversalData): GeneralStatistics =
        generalStatistics(data.trips, span(data.trips.map(::tripWindow)) ?: OffsetDateTime.now().let { TimeWindow(it, it) })

    /** Trips whose transport the data does not hold, and facts whose trip it does not hold. */
    private fun strays(data: UniversalData): List<EntityPath> {
        val transports = data.transports.map { it.key }.toSet()
        val trips = data.trips.map { it.key }.toSet()
        return data.trips.filter { it.transport.transportKey !in transports }.map { EntityPath(it.key, EntityType.TRIP) } +
            data.facts.filter { it.tripKey !in trips }.map { EntityPath(it.key, EntityType.FACT) }
    }

    private fun experimentList(
        experiments: List<StudioExperiment>, filter: String?, offset: Int?, limit: Int?,
        sortField: TableExperimentColumnType?, direction: String?,
    ): ExperimentList {
        val kept = experiments.filter { e -> filter == null || listOfNotNull(e.specification.name, e.specification.comment).any { it.contains(filter, ignoreCase = true) } }
            .sortedWith(experimentOrder(sortField, direction))
        return ExperimentList(kept.page(offset, limit).map { it.model() }, counters(experiments.size, kept.size))
    }

    private fun experimentOrder(field: TableExperimentColumnType?, direction: String?): Comparator<StudioExperiment> {
        val order: Comparator<StudioExperiment> = when (field) {
            TableExperimentColumnType.ESSENCE_KEY -> compareBy { it.key }
            TableExperimentColumnType.SHARING -> compareBy { it.sharing }
            TableExperimentColumnType.EDIT_DATE -> compareBy { it.editDate }
            TableExperimentColumnType.SPECIFICATION_NAME -> compareBy { it.specification.name }
            TableExperimentColumnType.SPECIFICATION_COMMENT -> compareBy { it.specification.comment }
            TableExperimentColumnType.SPECIFICATION_FOLDER_KEY -> compareBy { it.specification.folderKey }
            TableExperimentColumnType.CREATION_DATE, null -> compareBy { it.creationDate }
        }
        return if (direction == "DESC") order.reversed() else order
    }
}
