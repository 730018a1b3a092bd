// Stand-in for the LSS cloud's monitor service: the data of waves, held in memory. Not the real
// service: it plans nothing, applies no facts and routes on no road graph.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.apis.AnalyticsApi
import com.welbelio.lss.monitor.apis.AutopilotApi
import com.welbelio.lss.monitor.apis.DealsApi
import com.welbelio.lss.monitor.apis.FactsApi
import com.welbelio.lss.monitor.apis.HardlinksApi
import com.welbelio.lss.monitor.apis.LocationsApi
import com.welbelio.lss.monitor.apis.OrdersApi
import com.welbelio.lss.monitor.apis.PerformersApi
import com.welbelio.lss.monitor.apis.ReportsApi
import com.welbelio.lss.monitor.apis.StoreApi
import com.welbelio.lss.monitor.apis.TransportsApi
import com.welbelio.lss.monitor.apis.TripsApi
import com.welbelio.lss.monitor.models.*
import java.time.Duration
import java.time.OffsetDateTime
import java.util.UUID
import retrofit2.Response

/**
 * Serves the monitor calls on a wave's data: orders, performers, transports, locations, hardlinks,
 * facts and trips kept by key in [MonitorState.waves]; deals in [MonitorState.deals] pairing trips
 * with the crews of [MonitorState.crews]; the autopilot, the binary store, analytics and reports.
 * A wave comes into being when something is first written under its file key; reading or deleting
 * in a wave that holds nothing, or by a key not held, gives 404.
 */
class MonitorWaveStub(private val state: MonitorState) :
    AnalyticsApi, AutopilotApi, DealsApi, FactsApi, HardlinksApi, LocationsApi, OrdersApi, PerformersApi,
    TransportsApi, ReportsApi, StoreApi, TripsApi {

    /** One kind of entity a wave holds, kept by key in the order written. */
    private fun <E> kind(name: String, held: (MonitorWave) -> LinkedHashMap<String, E>, key: (E) -> String) =
        Kind<MonitorWave, E>(name, { held(it).values }, { w, all -> held(w).run { clear(); all.forEach { put(key(it), it) } } }, key)

    private val orderKind = kind("order", MonitorWave::orders, Order::key)
    private val performerKind = kind("performer", MonitorWave::performers, Performer::key)
    private val transportKind = kind("transport", MonitorWave::transports, Transport::key)
    private val locationKind = kind("location", MonitorWave::locations, Location::key)
    private val hardlinkKind = kind("hardlink", MonitorWave::hardlinks, Hardlink::key)
    private val factKind = kind("fact", MonitorWave::facts, Fact::key)
    private val tripKind = kind("trip", MonitorWave::trips, Trip::key)
    private val roundtripKind = roundtripKind<MonitorWave> { it.trips.values }

    // ---- the shared steps

    private fun find(fileKey: UUID): MonitorWave? = state.waves[fileKey]

    private fun written(fileKey: UUID): MonitorWave =
        state.waves.getOrPut(fileKey) { MonitorWave(fileKey) }.also { it.edited = OffsetDateTime.now() }

    private val entities = Entities(::find, ::written) { it.edited = OffsetDateTime.now() }

    /** The table row of each kind, which its table and geopoints both filter by. */
    private val orderRows = { w: MonitorWave, o: Order -> orderRow(o, w.trips.values) }
    private val performerRows = { w: MonitorWave, p: Performer -> performerRow(p, w.trips.values) }
    private val transportRows = { w: MonitorWave, t: Transport -> transportRow(t, w.trips.values) }
    private val locationRows = { _: MonitorWave, l: Location -> locationRow(l) }

    // ---- replies made from what a wave holds

    private fun dealOf(fileKey: UUID, tripKey: String): Deal? =
        state.deals.values.firstOrNull { it.waveKey == fileKey && it.tripKey == tripKey }

    private fun crewOf(wave: MonitorWave, tripKey: String): Crew? = dealOf(wave.key, tripKey)?.let { state.crews[it.crewKey] }

    private fun webOrder(w: MonitorWave, o: Order) =
        WebOrder(o, orderFields(o, tripOfOrder(o.key, w.trips.values)), orderLinks(o, w.trips.values, w.locations))

    private fun webPerformer(w: MonitorWave, p: Performer) =
        WebPerformer(p, performerFields(p, w.trips.values), performerLinks(p, w.trips.values, w.locations))

    private fun webTransport(w: MonitorWave, t: Transport) =
        WebTransport(t, transportFields(t, w.trips.values), transportLinks(t, w.trips.values, w.locations))

    private fun webLocation(w: MonitorWave, l: Location) = WebLocation(l, null, locationFields(l), locationLinks(l, w.orders.values))

    private fun webHardlink(w: MonitorWave, h: Hardlink) =
        WebHardlink(h, hardlinkFields(h, w.trips.values), hardlinkLinks(h, w.performers.values, w.transports.values))

    private fun webFact(w: MonitorWave, f: Fact) = WebFact(f, factFields(f, w.trips.values), factLinks(f, w.trips.values))

    private fun webTrip(w: MonitorWave, t: Trip): WebTrip {
        val crew = crewOf(w, t.key)
        return WebTrip(t, tripStatistics(t), tripFields(t, crew), tripLinks(t, w.orders, crew))
    }

    private fun nameOf(w: MonitorWave) = w.specification?.name ?: w.key.toString()

    /** The wave as the autopilot calls reply it: its file, figures from what it holds, its autopilot. */
    private fun waveOf(w: MonitorWave): Wave {
        val trips = w.trips.values
        val orders = w.orders.values
        val horizon = span(trips.map(::tripWindow) + orders.flatMap { o -> o.demands.flatMap { d -> d.possibleEvents.map { it.hardTimeWindow } } })
            ?: TimeWindow(w.created, w.created)
        fun countOrders(s: OrderStatus) = orders.count { it.status == s }
        fun countTrips(s: TripStatus) = trips.count { it.status == s }
        val execution = ExecutionStatistics(
            progress = if (orders.isEmpty()) 0 else (countOrders(OrderStatus.FINISHED) + countOrders(OrderStatus.CANCELED)) * 100 / orders.size,
            orderFreeCount = countOrders(OrderStatus.FREE), orderPlannedCount = countOrders(OrderStatus.PLANNED),
            orderExecutingCount = countOrders(OrderStatus.EXECUTING), orderPostponedCount = countOrders(OrderStatus.POSTPONED),
            orderFinishedCount = countOrders(OrderStatus.FINISHED), orderCanceledCount = countOrders(OrderStatus.CANCELED),
            tripFreeCount = countTrips(TripStatus.FREE), tripAssignedCount = countTrips(TripStatus.ASSIGNED), tripSentCount = countTrips(TripStatus.SENT),
            tripReceivedCount = countTrips(TripStatus.RECEIVED), tripConfirmedCount = countTrips(TripStatus.CONFIRMED),
            tripRejectedCount = countTrips(TripStatus.REJECTED), tripExecutingCount = countTrips(TripStatus.EXECUTING),
            tripFinishedCount = countTrips(TripStatus.FINISHED), tripCanceledCount = countTrips(TripStatus.CANCELED),
        )
        val data = TableDataStats(w.locations.size, orders.size, w.performers.size, w.transports.size, w.hardlinks.size, trips.size, w.facts.size, false)
        return Wave(
            key = w.key,
            specification = state.workspace.file(w),
            settings = ExperimentSettings(PlanSettings(), ReplanSettings(), ActualizeSettings()),
            statistics = WaveStatistics(emptyList(), generalStatistics(trips, horizon), TaskStatistics(horizon), quality(trips, w.orders), data, execution),
            status = if (w.autopilot?.status == WaveAutopilotStatus.RUNNING) WaveStatus.ACTIVE else WaveStatus.INACTIVE,
            editDate = w.edited, creationDate = w.created, activationDate = w.activated, deactivationDate = horizon.to,
            autopilot = w.autopilot, sharing = w.sharing,
        )
    }

    // ---- OrdersApi

    override suspend fun createOrder(fileKey: UUID, order: Order) = entities.create(fileKey, orderKind, order, ::webOrder)
    override suspend fun updateOrder(fileKey: UUID, order: Order) = entities.update(fileKey, orderKind, order, ::webOrder)
    override suspend fun readOrder(fileKey: UUID, essenceKey: String) = entities.read(fileKey, orderKind, essenceKey, ::webOrder)
    override suspend fun deleteOrder(fileKey: UUID, essenceKey: String) = entities.delete(fileKey, orderKind, listOf(essenceKey))
    override suspend fun deleteOrdersBatch(fileKey: UUID, requestBody: List<String>) = entities.delete(fileKey, orderKind, requestBody)

    override suspend fun readOrdersTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableOrderColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: OrdersApi.SortDirectionReadOrdersTable?, tableOrderFilterList: TableOrderFilterList,
    ) = entities.table(fileKey, orderKind, offset, limit, sortField, sortDirection, tableOrderFilterList,
        orderRows, ::TableOrderList)

    override suspend fun readOrdersMetrics(fileKey: UUID, tableOrderMetricsFilterList: TableOrderMetricsFilterList) =
        entities.metrics(fileKey, orderKind, tableOrderMetricsFilterList.propertyKeys, tableOrderMetricsFilterList,
            { w, o -> orderFields(o, tripOfOrder(o.key, w.trips.values)) }, ::orderMetrics)

    override suspend fun readOrdersGeopoints(fileKey: UUID, offset: Int?, limit: Int?, tableOrderFilterList: TableOrderFilterList) =
        entities.geopoints(fileKey, orderKind, offset, limit, tableOrderFilterList, orderRows,
            { w, page -> orderGeopoints(page, w.locations, w.trips.values) }, ::WebOrderGeopointList)

    // ---- PerformersApi

    override suspend fun createPerformer(fileKey: UUID, performer: Performer) = entities.create(fileKey, performerKind, performer, ::webPerformer)
    override suspend fun updatePerformer(fileKey: UUID, performer: Performer) = entities.update(fileKey, performerKind, performer, ::webPerformer)
    override suspend fun readPerformer(fileKey: UUID, essenceKey: String) = entities.read(fileKey, performerKind, essenceKey, ::webPerformer)
    override suspend fun deletePerformer(fileKey: UUID, essenceKey: String) = entities.delete(fileKey, performerKind, listOf(essenceKey))
    override suspend fun deletePerformersBatch(fileKey: UUID, requestBody: List<String>) = entities.delete(fileKey, performerKind, requestBody)

    override suspend fun readPerformersTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TablePerformerColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: PerformersApi.SortDirectionReadPerformersTable?, tablePerformerFilterList: TablePerformerFilterList,
    ) = entities.table(fileKey, performerKind, offset, limit, sortField, sortDirection, tablePerformerFilterList,
        performerRows, ::TablePerformerList)

    override suspend fun readPerformersMetrics(fileKey: UUID, tablePerformerMetricsFilterList: TablePerformerMetricsFilterList) =
        entities.metrics(fileKey, performerKind, tablePerformerMetricsFilterList.propertyKeys, tablePerformerMetricsFilterList,
            { w, p -> performerFields(p, w.trips.values) }, ::performerMetrics)

    override suspend fun readPerformersGeopoints(fileKey: UUID, offset: Int?, limit: Int?, tablePerformerFilterList: TablePerformerFilterList) =
        entities.geopoints(fileKey, performerKind, offset, limit, tablePerformerFilterList, performerRows,
            { w, page -> performerGeopoints(page, w.locations, w.trips.values) }, ::WebPerformerGeopointList)

    // ---- TransportsApi

    override suspend fun createTransport(fileKey: UUID, transport: Transport) = entities.create(fileKey, transportKind, transport, ::webTransport)
    override suspend fun updateTransport(fileKey: UUID, transport: Transport) = entities.update(fileKey, transportKind, transport, ::webTransport)
    override suspend fun readTransport(fileKey: UUID, essenceKey: String) = entities.read(fileKey, transportKind, essenceKey, ::webTransport)
    override suspend fun deleteTransport(fileKey: UUID, essenceKey: String) = entities.delete(fileKey, transportKind, listOf(essenceKey))
    override suspend fun deleteTransportsBatch(fileKey: UUID, requestBody: List<String>) = entities.delete(fileKey, transportKind, requestBody)

    override suspend fun readTransportsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableTransportColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: TransportsApi.SortDirectionReadTransportsTable?, tableTransportFilterList: TableTransportFilterList,
    ) = entities.table(fileKey, transportKind, offset, limit, sortField, sortDirection, tableTransportFilterList,
        transportRows, ::TableTransportList)

    override suspend fun readTransportsMetrics(fileKey: UUID, tableTransportMetricsFilterList: TableTransportMetricsFilterList) =
        entities.metrics(fileKey, transportKind, tableTransportMetricsFilterList.propertyKeys, tableTransportMetricsFilterList,
            { w, t -> transportFields(t, w.trips.values) }, ::transportMetrics)

    override suspend fun readTransportsGeopoints(fileKey: UUID, offset: Int?, limit: Int?, tableTransportFilterList: TableTransportFilterList) =
        entities.geopoints(fileKey, transportKind, offset, limit, tableTransportFilterList, transportRows,
            { w, page -> transportGeopoints(page, w.locations, w.trips.values) }, ::WebTransportGeopointList)

    // ---- LocationsApi

    override suspend fun createLocation(fileKey: UUID, location: Location) = entities.create(fileKey, locationKind, location, ::webLocation)
    override suspend fun updateLocation(fileKey: UUID, location: Location) = entities.update(fileKey, locationKind, location, ::webLocation)
    override suspend fun readLocation(fileKey: UUID, essenceKey: String) = entities.read(fileKey, locationKind, essenceKey, ::webLocation)
    override suspend fun deleteLocation(fileKey: UUID, essenceKey: String) = entities.delete(fileKey, locationKind, listOf(essenceKey))
    override suspend fun deleteLocationsBatch(fileKey: UUID, requestBody: List<String>) = entities.delete(fileKey, locationKind, requestBody)

    override suspend fun readLocationsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableLocationColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: LocationsApi.SortDirectionReadLocationsTable?, tableLocationFilterList: TableLocationFilterList,
    ) = entities.table(fileKey, locationKind, offset, limit, sortField, sortDirection, tableLocationFilterList, locationRows, ::TableLocationList)

    override suspend fun readLocationsMetrics(fileKey: UUID, tableLocationMetricsFilterList: TableLocationMetricsFilterList) =
        entities.metrics(fileKey, locationKind, tableLocationMetricsFilterList.propertyKeys, tableLocationMetricsFilterList,
            { _, l -> locationFields(l) }, ::locationMetrics)

    override suspend fun readLocationsGeopoints(fileKey: UUID, offset: Int?, limit: Int?, tableLocationFilterList: TableLocationFilterList) =
        entities.geopoints(fileKey, locationKind, offset, limit, tableLocationFilterList, locationRows, { w, page ->
            locationGeopoints(page, namedLocationKeys(w.orders.values, w.performers.values, w.transports.values))
        }, ::WebLocationGeopointList)

    // ---- HardlinksApi

    override suspend fun createHardlink(fileKey: UUID, hardlink: Hardlink) = entities.create(fileKey, hardlinkKind, hardlink, ::webHardlink)
    override suspend fun updateHardlink(fileKey: UUID, hardlink: Hardlink) = entities.update(fileKey, hardlinkKind, hardlink, ::webHardlink)
    override suspend fun readHardlink(fileKey: UUID, essenceKey: String) = entities.read(fileKey, hardlinkKind, essenceKey, ::webHardlink)
    override suspend fun deleteHardlink(fileKey: UUID, essenceKey: String) = entities.delete(fileKey, hardlinkKind, listOf(essenceKey))
    override suspend fun deleteHardlinksBatch(fileKey: UUID, requestBody: List<String>) = entities.delete(fileKey, hardlinkKind, requestBody)

    override suspend fun readHardlinksTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableHardlinkColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: HardlinksApi.SortDirectionReadHardlinksTable?, tableHardlinkFilterList: TableHardlinkFilterList,
    ) = entities.table(fileKey, hardlinkKind, offset, limit, sortField, sortDirection, tableHardlinkFilterList,
        { w, h -> hardlinkRow(h, w.trips.values) }, ::TableHardlinkList)

    override suspend fun readHardlinksMetrics(fileKey: UUID, tableHardlinkMetricsFilterList: TableHardlinkMetricsFilterList) =
        entities.metrics(fileKey, hardlinkKind, tableHardlinkMetricsFilterList.propertyKeys, tableHardlinkMetricsFilterList,
            { w, h -> hardlinkFields(h, w.trips.values) }, ::hardlinkMetrics)

    // ---- FactsApi

    override suspend fun createFact(fileKey: UUID, fact: Fact) = entities.create(fileKey, factKind, fact, ::webFact)
    override suspend fun readFact(fileKey: UUID, essenceKey: String) = entities.read(fileKey, factKind, essenceKey, ::webFact)
    override suspend fun deleteFact(fileKey: UUID, essenceKey: String) = entities.delete(fileKey, factKind, listOf(essenceKey))
    override suspend fun deleteFactsBatch(fileKey: UUID, requestBody: List<String>) = entities.delete(fileKey, factKind, requestBody)

    /** Keeps every fact of the batch at once (replacing those of the same key); the batch is then persisted. */
    override suspend fun createFactsBatch(fileKey: UUID, fact: Set<Fact>, batchKey: String?): Response<Unit> {
        val wave = written(fileKey)
        fact.forEach { wave.facts[it.key] = it }
        batchKey?.let { wave.factBatches += it }
        return ok(Unit)
    }

    override suspend fun checkFactsBatch(fileKey: UUID, batchKey: String): Response<BatchStatus> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        return ok(if (batchKey in wave.factBatches) BatchStatus.PERSISTED else BatchStatus.UNKNOWN)
    }

    override suspend fun readFactsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableFactColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: FactsApi.SortDirectionReadFactsTable?, tableFactFilterList: TableFactFilterList,
    ) = entities.table(fileKey, factKind, offset, limit, sortField, sortDirection, tableFactFilterList, { w, f -> factRow(f, w.trips.values) }, ::TableFactList)

    override suspend fun readFactsMetrics(fileKey: UUID, tableFactMetricsFilterList: TableFactMetricsFilterList) =
        entities.metrics(fileKey, factKind, tableFactMetricsFilterList.propertyKeys, tableFactMetricsFilterList,
            { w, f -> factFields(f, w.trips.values) }, ::factMetrics)

    // ---- TripsApi

    override suspend fun createTrip(fileKey: UUID, trip: Trip) = entities.create(fileKey, tripKind, trip, ::webTrip)
    override suspend fun updateTrip(fileKey: UUID, trip: Trip) = entities.update(fileKey, tripKind, trip, ::webTrip)
    override suspend fun readTrip(fileKey: UUID, essenceKey: String) = entities.read(fileKey, tripKind, essenceKey, ::webTrip)
    override suspend fun deleteTrip(fileKey: UUID, essenceKey: String) = deleteTrips(fileKey, listOf(essenceKey))
    override suspend fun deleteTripsBatch(fileKey: UUID, requestBody: List<String>) = deleteTrips(fileKey, requestBody)

    /** Deletes trips with their deals and loaded tracks. */
    private fun deleteTrips(fileKey: UUID, keys: List<String>) = entities.delete(fileKey, tripKind, keys) { w, gone ->
        state.deals.values.removeIf { it.waveKey == fileKey && it.tripKey in gone }
        w.customTracks.keys.removeAll(gone)
    }

    private fun Trip.without(orderKeys: Set<String>) =
        copy(waitlist = waitlist - orderKeys, states = states.filter { it.orderKey !in orderKeys })

    /** Puts held orders in a trip's waitlist, taking them from any other trip that held them. */
    override suspend fun addOrdersToTrip(fileKey: UUID, essenceKey: String, requestBody: Set<String>): Response<Unit> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        if (essenceKey !in wave.trips) return notFound(essenceKey)
        requestBody.firstOrNull { it !in wave.orders }?.let { return notFound(it) }
        for (other in wave.trips.values.filter { it.key != essenceKey }) wave.trips[other.key] = other.without(requestBody)
        val trip = wave.trips.getValue(essenceKey)
        wave.trips[essenceKey] = trip.copy(waitlist = trip.waitlist + (requestBody - trip.orderKeys()))
        wave.edited = OffsetDateTime.now()
        return ok(Unit)
    }

    /** Takes orders out of a trip: from its waitlist and from the states that plan them. */
    override suspend fun removeOrdersFromTrip(fileKey: UUID, essenceKey: String, requestBody: Set<String>): Response<Unit> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        val trip = wave.trips[essenceKey] ?: return notFound(essenceKey)
        requestBody.firstOrNull { it !in trip.orderKeys() }?.let { return notFound(it) }
        wave.trips[essenceKey] = trip.without(requestBody)
        wave.edited = OffsetDateTime.now()
        return ok(Unit)
    }

    override suspend fun readTripsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableTripColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: TripsApi.SortDirectionReadTripsTable?, tableTripFilterList: TableTripFilterList,
    ) = entities.table(fileKey, tripKind, offset, limit, sortField, sortDirection, tableTripFilterList,
        { w, t -> tripRow(t, crewOf(w, t.key)) }, ::TableTripList)

    override suspend fun readTripsMetrics(fileKey: UUID, tableTripMetricsFilterList: TableTripMetricsFilterList) =
        entities.metrics(fileKey, tripKind, tableTripMetricsFilterList.propertyKeys, tableTripMetricsFilterList,
            { w, t -> tripFields(t, crewOf(w, t.key)) }, ::tripMetrics)

    override suspend fun readTripStops(
        fileKey: UUID, essenceKey: String, offset: Int?, limit: Int?, sortField: TableTripStopColumnType?,
        sortCustomfield: TableCustomfieldsColumnType?, sortDirection: TripsApi.SortDirectionReadTripStops?,
        tableTripStopFilterList: TableTripStopFilterList,
    ): Response<TableTripStopList> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        val stops = tripStopRows(wave.trips[essenceKey] ?: return notFound(essenceKey), wave.locations, wave.orders)
        val kept = stops.arranged(tableTripStopFilterList, sortField, sortDirection)
        return ok(TableTripStopList(kept.page(offset, limit), counters(stops.size, kept.size)))
    }

    /** The wave's trips whose rows pass [filters], sorted by [column]. */
    private fun trips(wave: MonitorWave, filters: TableTripFilterList, column: TableTripColumnType? = null, direction: Any? = null) =
        wave.trips.values.arrangedBy({ tripRow(it, crewOf(wave, it.key)) }, filters, column, direction)

    override suspend fun readTripsCharts(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableTripColumnType?,
        sortDirection: TripsApi.SortDirectionReadTripsCharts?, tableTripFilterList: TableTripFilterList,
    ): Response<WebTripChartList> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        val kept = trips(wave, tableTripFilterList, sortField, sortDirection)
        val page = kept.page(offset, limit)
        return ok(WebTripChartList(
            page.map { tripChart(it, wave.orders) },
            page.mapNotNull { tripFactChart(it, wave.facts.values, wave.orders) },
            counters(wave.trips.size, kept.size),
        ))
    }

    override suspend fun readTripTrackPlan(fileKey: UUID, essenceKey: String): Response<List<Trackpoint>> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        return ok(planTrack(wave.trips[essenceKey] ?: return notFound(essenceKey), wave.locations))
    }

    override suspend fun readTripTrackHistory(fileKey: UUID, essenceKey: String): Response<List<Trackpoint>> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        return ok(historyTrack(wave.trips[essenceKey] ?: return notFound(essenceKey), wave.facts.values))
    }

    /** LINE and ROAD alike give the planned track (the stand-in has no road graph); CUSTOM the loaded ones. */
    override suspend fun readTripsTracks(
        fileKey: UUID, tracksType: TrackType, offset: Int?, limit: Int?, tableTripFilterList: TableTripFilterList,
    ): Response<TrackList> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        val kept = trips(wave, tableTripFilterList)
        val page = kept.page(offset, limit)
        val tracks = when (tracksType) {
            TrackType.CUSTOM -> page.mapNotNull { wave.customTracks[it.key] }
            TrackType.LINE, TrackType.ROAD -> page.map { track(it, planTrack(it, wave.locations)) }
        }
        val factTracks = page.map { track(it, historyTrack(it, wave.facts.values)) }.filter { it.geotrack.isNotEmpty() }
        return ok(TrackList(tracks, factTracks, counters(wave.trips.size, kept.size)))
    }

    override suspend fun loadCustomTracks(fileKey: UUID, trackListCustom: TrackListCustom) =
        entities.each(fileKey, tripKind, trackListCustom.tracks.map { it.tripKey }) { w, _ ->
            trackListCustom.tracks.forEach { w.customTracks[it.tripKey] = it }
        }

    override suspend fun deleteCustomTracks(fileKey: UUID): Response<Unit> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        wave.customTracks.clear()
        return ok(Unit)
    }

    override suspend fun readRoundtripsTable(
        fileKey: UUID, offset: Int?, limit: Int?, sortField: TableRoundtripColumnType?, sortCustomfield: TableCustomfieldsColumnType?,
        sortDirection: TripsApi.SortDirectionReadRoundtripsTable?, tableRoundtripFilterList: TableRoundtripFilterList,
    ) = entities.table(fileKey, roundtripKind, offset, limit, sortField, sortDirection, tableRoundtripFilterList, { _, r -> r }, ::TableRoundtripList)

    override suspend fun readRoundtripsMetrics(fileKey: UUID, tableRoundtripMetricsFilterList: TableRoundtripMetricsFilterList) =
        entities.metrics(fileKey, roundtripKind, tableRoundtripMetricsFilterList.propertyKeys, tableRoundtripMetricsFilterList,
            { _, r -> r.fields }, ::roundtripMetrics)

    // ---- DealsApi

    /** Crews that hold no deal, by key. */
    private fun freeCrews() = state.crews.values.filter { c -> state.deals.values.none { it.crewKey == c.key } }.sortedBy { it.key }

    private fun setStatus(wave: MonitorWave, tripKey: String, status: TripStatus) {
        wave.trips.computeIfPresent(tripKey) { _, t -> t.copy(status = status) }
        wave.edited = OffsetDateTime.now()
    }

    /** A new deal of [crewKey] on a trip, in place of any the trip had; the trip is then assigned. */
    private fun deal(wave: MonitorWave, crewKey: String, tripKey: String) {
        state.deals.values.removeIf { it.waveKey == wave.key && it.tripKey == tripKey }
        val deal = Deal(UUID.randomUUID(), crewKey, wave.key, tripKey)
        state.deals[deal.key] = deal
        setStatus(wave, tripKey, TripStatus.ASSIGNED)
    }

    /** The 404 of an unknown wave or of the first unknown trip key; null when all are held. */
    private fun <T> unknownTrip(fileKey: UUID, tripKeys: Collection<String>): Response<T>? {
        val wave = find(fileKey) ?: return notFound(fileKey)
        return tripKeys.firstOrNull { it !in wave.trips }?.let { notFound(it) }
    }

    /** Gives each trip that has no crew the first free crew, while there are free crews. */
    override suspend fun automatchTripsBatch(fileKey: UUID, requestBody: List<String>): Response<Unit> {
        unknownTrip<Unit>(fileKey, requestBody)?.let { return it }
        val wave = find(fileKey)!!
        for (tripKey in requestBody.filter { dealOf(fileKey, it) == null }) deal(wave, (freeCrews().firstOrNull() ?: break).key, tripKey)
        return ok(Unit)
    }

    override suspend fun assignTripsBatch(fileKey: UUID, tripAssignment: List<TripAssignment>): Response<Unit> {
        unknownTrip<Unit>(fileKey, tripAssignment.map { it.tripKey })?.let { return it }
        tripAssignment.firstOrNull { !state.crews.containsKey(it.crewKey) }?.let { return notFound(it.crewKey) }
        tripAssignment.forEach { deal(find(fileKey)!!, it.crewKey, it.tripKey) }
        return ok(Unit)
    }

    override suspend fun freeTripsBatch(fileKey: UUID, requestBody: List<String>): Response<Unit> {
        unknownTrip<Unit>(fileKey, requestBody)?.let { return it }
        state.deals.values.removeIf { it.waveKey == fileKey && it.tripKey in requestBody }
        requestBody.forEach { setStatus(find(fileKey)!!, it, TripStatus.FREE) }
        return ok(Unit)
    }

    /** Sends trips to their crews, or takes them back; a trip without a crew can do neither (400). */
    private fun execution(fileKey: UUID, tripKeys: List<String>, status: TripStatus): Response<Unit> {
        unknownTrip<Unit>(fileKey, tripKeys)?.let { return it }
        tripKeys.firstOrNull { dealOf(fileKey, it) == null }?.let { return badRequest("trip $it has no crew") }
        tripKeys.forEach { setStatus(find(fileKey)!!, it, status) }
        return ok(Unit)
    }

    override suspend fun runTripsBatch(fileKey: UUID, requestBody: List<String>) = execution(fileKey, requestBody, TripStatus.SENT)
    override suspend fun stopTripsBatch(fileKey: UUID, requestBody: List<String>) = execution(fileKey, requestBody, TripStatus.ASSIGNED)

    override suspend fun readDeal(dealKey: UUID): Response<Deal> = state.deals[dealKey]?.let { ok(it) } ?: notFound(dealKey)

    /** Crews free of any deal; counters count all crews, and those free. */
    override suspend fun readTripAvailableCrews(
        fileKey: UUID, essenceKey: String, offset: Int?, limit: Int?, sortField: TableCrewColumnType?,
        sortDirection: DealsApi.SortDirectionReadTripAvailableCrews?, tableCrewFilterList: TableCrewFilterList,
    ): Response<TableCrewList> {
        unknownTrip<TableCrewList>(fileKey, listOf(essenceKey))?.let { return it }
        val free = freeCrews().map { TableCrew(crewFields(state.current(it)), emptyList()) }.arranged(tableCrewFilterList, sortField, sortDirection)
        return ok(TableCrewList(free.page(offset, limit), counters(state.crews.size, free.size)))
    }

    // ---- AutopilotApi

    /** Sets the wave's autopilot, logging [message]; a running one has its timers set by its delays. */
    private fun autopilot(wave: MonitorWave, status: WaveAutopilotStatus, settings: WaveAutopilotSettings, message: String) {
        val now = OffsetDateTime.now()
        val timers = if (status != WaveAutopilotStatus.RUNNING) WaveAutopilotTimers()
        else WaveAutopilotTimers(now + Duration.parse(settings.automatchDelay), now + Duration.parse(settings.replanDelay))
        wave.autopilot = WaveAutopilot(status, settings, timers, wave.autopilot?.eventsLog.orEmpty() + WaveAutopilotEvent(now, message))
        wave.edited = now
    }

    private fun invalid(settings: WaveAutopilotSettings) =
        listOf(settings.automatchDelay, settings.replanDelay).firstOrNull { runCatching { Duration.parse(it) }.isFailure }

    override suspend fun runWaveAutopilot(fileKey: UUID, waveAutopilotSettings: WaveAutopilotSettings): Response<Wave> =
        runAutopilot(fileKey, waveAutopilotSettings)

    /** Starts the autopilot with the settings it had, or the defaults. */
    override suspend fun runWaveAutopilot(fileKey: UUID): Response<Wave> = runAutopilot(fileKey, null)

    private fun runAutopilot(fileKey: UUID, waveAutopilotSettings: WaveAutopilotSettings?): Response<Wave> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        val settings = waveAutopilotSettings ?: wave.autopilot?.settings ?: WaveAutopilotSettings()
        invalid(settings)?.let { return badRequest("not an ISO 8601 duration: $it") }
        autopilot(wave, WaveAutopilotStatus.RUNNING, settings, "started")
        wave.activated = OffsetDateTime.now()
        return ok(waveOf(wave))
    }

    override suspend fun updateWaveAutopilot(fileKey: UUID, waveAutopilotSettings: WaveAutopilotSettings): Response<Wave> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        if (wave.autopilot?.status != WaveAutopilotStatus.RUNNING) return badRequest("the autopilot is not running")
        invalid(waveAutopilotSettings)?.let { return badRequest("not an ISO 8601 duration: $it") }
        autopilot(wave, WaveAutopilotStatus.RUNNING, waveAutopilotSettings, "settings changed")
        return ok(waveOf(wave))
    }

    override suspend fun stopWaveAutopilot(fileKey: UUID): Response<Unit> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        val running = wave.autopilot?.takeIf { it.status == WaveAutopilotStatus.RUNNING } ?: return badRequest("the autopilot is not running")
        autopilot(wave, WaveAutopilotStatus.STOPPED, running.settings, "stopped")
        return ok(Unit)
    }

    // ---- StoreApi

    override suspend fun uploadBinaryFile(fileKey: UUID, body: ByteArray): Response<String> {
        val key = UUID.randomUUID().toString()
        written(fileKey).store[key] = body
        return ok(key)
    }

    override suspend fun downloadBinaryFile(fileKey: UUID, storeKey: String): Response<ByteArray> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        return ok(wave.store[storeKey] ?: return notFound(storeKey))
    }

    override suspend fun deleteBinaryFile(fileKey: UUID, storeKey: String): Response<Unit> {
        val wave = find(fileKey) ?: return notFound(fileKey)
        wave.store.remove(storeKey) ?: return notFound(storeKey)
        return ok(Unit)
    }

    // ---- AnalyticsApi and ReportsApi

    private fun waves(keys: List<UUID>): Pair<List<MonitorWave>, UUID?> {
        val unknown = keys.firstOrNull { !state.waves.containsKey(it) }
        return keys.mapNotNull { state.waves[it] } to unknown
    }

    /** When each DONE order was done against its events' hard windows: -1 early, 0 on time, 1 late. */
    private fun timeliness(wave: MonitorWave): List<Int> = wave.facts.values.filter { it.type == FactType.ORDER_DONE }.mapNotNull { fact ->
        val window = wave.orders[fact.lore?.orderDone?.orderKey]?.let { o -> span(o.demands.flatMap { d -> d.possibleEvents.map { it.hardTimeWindow } }) }
        val done = fact.executionDate ?: fact.creationDate
        window?.let { if (done < it.from) -1 else if (done > it.to) 1 else 0 }
    }

    /**
     * One chart per figure the waves' data gives, each with one HISTORY element per wave at [to]
     * (or now): order counts by status and percentages, orders done early, on time and late by
     * their ORDER_DONE facts, and the crews of the waves' deals, online or not.
     */
    override suspend fun generateAnalyticsOverview(javaUtilUUID: List<UUID>, from: OffsetDateTime?, to: OffsetDateTime?): Response<AnalyticsOverview> {
        val (waves, unknown) = waves(javaUtilUUID)
        if (unknown != null) return notFound(unknown)
        val time = to ?: OffsetDateTime.now()
        fun chart(type: AnalyticsChartType, value: (MonitorWave) -> Int) = AnalyticsChart(type, waves.map { w ->
            AnalyticsMetrics(w.key, nameOf(w), listOf(AnalyticsElement(time, value(w), AnalyticsElementType.HISTORY)))
        })
        fun orders(w: MonitorWave, status: OrderStatus) = w.orders.values.count { it.status == status }
        fun percent(part: Int, whole: Int) = if (whole == 0) 0 else part * 100 / whole
        fun crews(w: MonitorWave) = state.deals.values.filter { it.waveKey == w.key }.mapNotNull { state.crews[it.crewKey] }.distinctBy { it.key }
            .map(state::current)
        return ok(AnalyticsOverview(listOf(
            chart(AnalyticsChartType.ORDERS_COUNT_TOTAL) { it.orders.size },
            chart(AnalyticsChartType.ORDERS_COUNT_DELIVERED) { orders(it, OrderStatus.FINISHED) },
            chart(AnalyticsChartType.ORDERS_COUNT_CANCELED) { orders(it, OrderStatus.CANCELED) },
            chart(AnalyticsChartType.ORDERS_COUNT_IN_PROGRESS) { orders(it, OrderStatus.EXECUTING) },
            chart(AnalyticsChartType.ORDERS_PERCENT_DELIVERED) { percent(orders(it, OrderStatus.FINISHED), it.orders.size) },
            chart(AnalyticsChartType.ORDERS_PERCENT_CANCELED) { percent(orders(it, OrderStatus.CANCELED), it.orders.size) },
            chart(AnalyticsChartType.ORDERS_COUNT_EARLY) { w -> timeliness(w).count { it < 0 } },
            chart(AnalyticsChartType.ORDERS_COUNT_ON_TIME) { w -> timeliness(w).count { it == 0 } },
            chart(AnalyticsChartType.ORDERS_COUNT_LATE) { w -> timeliness(w).count { it > 0 } },
            chart(AnalyticsChartType.CREWS_COUNT_TOTAL) { crews(it).size },
            chart(AnalyticsChartType.CREWS_COUNT_ONLINE) { w -> crews(w).count { it.status.online } },
            chart(AnalyticsChartType.CREWS_PERCENT_ONLINE) { w -> percent(crews(w).count { it.status.online }, crews(w).size) },
        )))
    }

    /**
     * A report as tab-separated text lines (not a real workbook): TYPE_1 lists the waves' orders,
     * TYPE_2 their trips, one line each under a header line.
     */
    override suspend fun generateReportXlsx(reportType: ReportType, javaUtilUUID: List<UUID>, from: OffsetDateTime?, to: OffsetDateTime?): Response<ByteArray> {
        val (waves, unknown) = waves(javaUtilUUID)
        if (unknown != null) return notFound(unknown)
        val lines = when (reportType) {
            ReportType.TYPE_1 -> listOf(listOf("wave", "order", "name", "status", "trip")) + waves.flatMap { w ->
                w.orders.values.map { listOf(nameOf(w), it.key, it.name, it.status.value, tripOfOrder(it.key, w.trips.values)?.key.orEmpty()) }
            }
            ReportType.TYPE_2 -> listOf(listOf("wave", "trip", "name", "status", "orders", "distance", "crew")) + waves.flatMap { w ->
                w.trips.values.map { t ->
                    val f = tripFields(t, crewOf(w, t.key))
                    listOf(nameOf(w), t.key, t.name, t.status.value, "${f.ordersCount}", "${f.distance}", f.crewName)
                }
            }
        }
        return ok(lines.joinToString("\n") { it.joinToString("\t") }.toByteArray())
    }
}
