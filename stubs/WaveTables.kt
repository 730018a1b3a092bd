// Stand-in for the LSS cloud: table rows, metrics, geopoints, links, statistics, stops, charts and
// tracks made from a wave's entities. Monitor's and studio's stand-ins share them; each takes the
// entities it needs, not the holder. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.BasicState
import com.welbelio.lss.monitor.models.Crew
import com.welbelio.lss.monitor.models.TableCrewFields
import com.welbelio.lss.monitor.models.LinkedEssence
import com.welbelio.lss.monitor.models.LinkedEssenceType
import com.welbelio.lss.monitor.models.TableFact
import com.welbelio.lss.monitor.models.TableFactFields
import com.welbelio.lss.monitor.models.TableFactMetrics
import com.welbelio.lss.monitor.models.TableHardlink
import com.welbelio.lss.monitor.models.TableHardlinkFields
import com.welbelio.lss.monitor.models.TableHardlinkMetrics
import com.welbelio.lss.monitor.models.TableLocation
import com.welbelio.lss.monitor.models.TableLocationFields
import com.welbelio.lss.monitor.models.TableLocationMetrics
import com.welbelio.lss.monitor.models.TableOrder
import com.welbelio.lss.monitor.models.TableOrderFields
import com.welbelio.lss.monitor.models.TableOrderMetrics
import com.welbelio.lss.monitor.models.TablePerformer
import com.welbelio.lss.monitor.models.TablePerformerFields
import com.welbelio.lss.monitor.models.TablePerformerMetrics
import com.welbelio.lss.monitor.models.TableRoundtrip
import com.welbelio.lss.monitor.models.TableRoundtripFields
import com.welbelio.lss.monitor.models.TableRoundtripMetrics
import com.welbelio.lss.monitor.models.TableTransport
import com.welbelio.lss.monitor.models.TableTransportFields
import com.welbelio.lss.monitor.models.TableTransportMetrics
import com.welbelio.lss.monitor.models.TableTrip
import com.welbelio.lss.monitor.models.TableTripFields
import com.welbelio.lss.monitor.models.TableTripMetrics
import com.welbelio.lss.monitor.models.TableTripStop
import com.welbelio.lss.monitor.models.TableTripStopFields
import com.welbelio.lss.monitor.models.Track
import com.welbelio.lss.monitor.models.Trackpoint
import com.welbelio.lss.monitor.models.WebLocationGeopoint
import com.welbelio.lss.monitor.models.WebOrderGeopoint
import com.welbelio.lss.monitor.models.WebPerformerGeopoint
import com.welbelio.lss.monitor.models.WebTransportGeopoint
import com.welbelio.lss.monitor.models.WebTripChart
import com.welbelio.lss.monitor.models.WebTripChartDemand
import com.welbelio.lss.universal.models.Attribute
import com.welbelio.lss.universal.models.Capacity
import com.welbelio.lss.universal.models.CapacityStatisticsLoad
import com.welbelio.lss.universal.models.CapacityStatisticsRatio
import com.welbelio.lss.universal.models.CapacityStatisticsSum
import com.welbelio.lss.universal.models.DemandType
import com.welbelio.lss.universal.models.Fact
import com.welbelio.lss.universal.models.FactType
import com.welbelio.lss.universal.models.GeneralStatistics
import com.welbelio.lss.universal.models.Geopoint
import com.welbelio.lss.universal.models.Hardlink
import com.welbelio.lss.universal.models.HardlinkElementType
import com.welbelio.lss.universal.models.LoadStatistics
import com.welbelio.lss.universal.models.Location
import com.welbelio.lss.universal.models.Measurements
import com.welbelio.lss.universal.models.Order
import com.welbelio.lss.universal.models.Performer
import com.welbelio.lss.universal.models.Quality
import com.welbelio.lss.universal.models.RoundtripStatistics
import com.welbelio.lss.universal.models.StopDemand
import com.welbelio.lss.universal.models.StopStatistics
import com.welbelio.lss.universal.models.TimeWindow
import com.welbelio.lss.universal.models.TimeWindowViolationDetail
import com.welbelio.lss.universal.models.TimeWindowViolations
import com.welbelio.lss.universal.models.Transport
import com.welbelio.lss.universal.models.TransportLoad
import com.welbelio.lss.universal.models.Trip
import com.welbelio.lss.universal.models.TripState
import com.welbelio.lss.universal.models.TripStateFlag
import com.welbelio.lss.universal.models.TripStatistics
import java.time.Duration
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// ---- cells

/** A set of attributes as one table cell: `key=value`, comma separated. */
fun attributesText(attributes: Collection<Attribute>): String = attributes.joinToString(", ") { "${it.key}=${it.value}" }

/** A set of words as one table cell, or null when there are none. */
private fun Collection<String>.cell(): String? = if (isEmpty()) null else joinToString(", ")

/** From the earliest start to the latest end of [windows]; null when there are none. */
fun span(windows: Collection<TimeWindow>): TimeWindow? =
    if (windows.isEmpty()) null else TimeWindow(windows.minOf { it.from }, windows.maxOf { it.to })

private fun Collection<Capacity>.total() = CapacityStatisticsSum(
    sumOf { it.mass }, sumOf { it.volume }, sumOf { it.capacityA }, sumOf { it.capacityB }, sumOf { it.capacityC },
)

private val noCapacity = CapacityStatisticsSum(0.0, 0.0, 0.0, 0.0, 0.0)

// ---- trips and what they hold

/** The orders a trip holds: those planned in its states, then those in its waitlist. */
fun Trip.orderKeys(): Set<String> = states.mapNotNull { it.orderKey }.toSet() + waitlist

/** The trip that holds [orderKey], planned or waiting; null when none does. */
fun tripOfOrder(orderKey: String, trips: Collection<Trip>): Trip? = trips.firstOrNull { orderKey in it.orderKeys() }

/** Planned in a trip's states, waiting in its waitlist, or in no trip. */
private fun orderState(orderKey: String, trip: Trip?): BasicState = when {
    trip == null -> BasicState.UNPLANNED
    trip.states.any { it.orderKey == orderKey } -> BasicState.PLANNED
    else -> BasicState.ASSIGNED
}

/** A trip's stops: runs of consecutive states at one location. */
fun tripStops(states: List<TripState>): List<List<TripState>> {
    val stops = mutableListOf<MutableList<TripState>>()
    var at: String? = null
    for (state in states) {
        if (state.locationKey != null && state.locationKey != at) stops.add(mutableListOf(state))
        else if (state.locationKey != null) stops.last().add(state)
        at = state.locationKey
    }
    return stops
}

/** 1-based number of the stop where [demandKey] is served in [trip]; 0 when it is not. */
fun stopNumber(trip: Trip?, demandKey: String): Int =
    trip?.let { t -> tripStops(t.states).indexOfFirst { stop -> stop.any { it.demandKey == demandKey } } + 1 } ?: 0

/** A trip's time: from its first to its last state, or its performer's shift when it has none. */
fun tripWindow(trip: Trip): TimeWindow =
    if (trip.states.isEmpty()) trip.performer.shiftTime else TimeWindow(trip.states.first().time, trip.states.last().time)

/** The parts of a trip that share a roundtrip key, each as a trip of its own states. */
fun roundtripsOf(trip: Trip): List<Trip> =
    trip.states.filter { it.roundtripKey != null }.groupBy { it.roundtripKey!! }
        .map { (key, states) -> trip.copy(key = key, states = states, waitlist = emptySet()) }

/** Time of states spent by what they do: each state lasts until the next and counts for each of its flags. */
fun measurements(states: List<TripState>, window: TimeWindow): Measurements {
    val spent = mutableMapOf<TripStateFlag, Duration>()
    states.zipWithNext { a, b -> a.flags.forEach { spent.merge(it, Duration.between(a.time, b.time), Duration::plus) } }
    fun time(flag: TripStateFlag) = (spent[flag] ?: Duration.ZERO).toString()
    return Measurements(
        window, time(TripStateFlag.RELOCATING), time(TripStateFlag.WAITING), time(TripStateFlag.ON_DEMAND),
        time(TripStateFlag.BREAK), time(TripStateFlag.REST), time(TripStateFlag.ARRIVAL), time(TripStateFlag.DEPARTURE),
        Duration.between(window.from, window.to).toString(), states.sumOf { it.distance },
    )
}

private fun seconds(text: String) = Duration.parse(text).seconds

private fun Collection<Measurements>.total(window: TimeWindow): Measurements {
    fun time(part: (Measurements) -> String) = Duration.ofSeconds(sumOf { seconds(part(it)) }).toString()
    return Measurements(
        window, time { it.drivingTime }, time { it.waitingTime }, time { it.workingTime }, time { it.breakTime },
        time { it.restTime }, time { it.arrivingTime }, time { it.departureTime }, time { it.totalTime }, sumOf { it.distance },
    )
}

/** Figures of [trips] from their states; [window] is the span they cover (give it when there are no trips). */
fun generalStatistics(trips: Collection<Trip>, window: TimeWindow = span(trips.map(::tripWindow))!!): GeneralStatistics {
    val states = trips.flatMap { it.states }
    val measured = trips.map { measurements(it.states, tripWindow(it)) }.total(window)
    val roundtrips = trips.flatMap(::roundtripsOf).map { measurements(it.states, tripWindow(it)) }
    val driving = seconds(measured.drivingTime)
    val cost = states.sumOf { it.cost }
    val reward = states.sumOf { it.reward }
    // Cargo capacity sum, capacity ratio and maximum transport load are fixed at zero in this
    // stub, whatever the trips carry, whereas the service works them out from the plan's cargos
    // and transports.
    return GeneralStatistics(
        cost = cost, reward = reward, profit = reward - cost, measurements = measured,
        tripsCount = trips.size,
        performersCount = trips.map { it.performer.performerKey }.distinct().size,
        ordersCount = trips.sumOf { it.orderKeys().size },
        planOrdersCount = trips.sumOf { t -> t.states.mapNotNull { it.orderKey }.distinct().size },
        waitlistOrdersCount = trips.sumOf { it.waitlist.size },
        stopsCount = trips.sumOf { tripStops(it.states).size },
        locationsCount = states.mapNotNull { it.locationKey }.distinct().size,
        cargoCapacitySum = noCapacity,
        cargoCapacityRatio = CapacityStatisticsRatio(0.0, 0.0, 0.0, 0.0, 0.0),
        maxTransportLoad = CapacityStatisticsLoad(0.0, 0.0, 0.0, 0.0, 0.0),
        averageSpeed = if (driving > 0) measured.distance / 1000.0 / (driving / 3600.0) else 0.0,
        roundTripsCount = roundtrips.size,
        averageRoundtripDistance = roundtrips.map { it.distance.toDouble() }.average().takeUnless { it.isNaN() } ?: 0.0,
        averageRoundtripTime = Duration.ofSeconds(roundtrips.map { seconds(it.totalTime) }.average().takeUnless { it.isNaN() }?.roundToLong() ?: 0).toString(),
    )
}

/**
 * Every load this stub reports is this zero load, whatever cargos the orders hold, whereas the
 * service reports the loads the plan gives. This covers a trip's load statistics and each stop's
 * upload, download, maximum, arrival and departure load.
 */
private val noLoad = TransportLoad(0, noCapacity)

/** A trip's statistics: its figures, its stops and its roundtrips. */
fun tripStatistics(trip: Trip): TripStatistics = TripStatistics(
    tripKey = trip.key,
    generalStatistics = generalStatistics(listOf(trip)),
    loadStatistics = LoadStatistics(noLoad, noLoad, noLoad),
    stopStatistics = tripStops(trip.states).map { stop ->
        val window = TimeWindow(stop.first().time, stop.last().time)
        StopStatistics(
            locationKey = stop.first().locationKey!!,
            stopDemands = stop.filter { it.demandKey != null }.map { StopDemand(it.demandKey!!, it.eventKey.orEmpty(), TimeWindow(it.time, window.to)) },
            stopTimeWindow = window, measurements = measurements(stop, window),
            upload = noLoad, download = noLoad, maxLoad = noLoad, arrivalLoad = noLoad, departureLoad = noLoad,
        )
    },
    roundtripStatistics = roundtripsOf(trip).map { RoundtripStatistics(it.key, generalStatistics(listOf(it))) },
)

/** Demands planned before (or after) their events' hard window, from the states that serve them. */
fun quality(trips: Collection<Trip>, orders: Map<String, Order>): Quality {
    val before = mutableSetOf<String>()
    val after = mutableSetOf<String>()
    for (state in trips.flatMap { it.states }) {
        val event = orders[state.orderKey]?.demands?.firstOrNull { it.key == state.demandKey }
            ?.possibleEvents?.firstOrNull { it.key == state.eventKey } ?: continue
        if (state.time < event.hardTimeWindow.from) before += state.demandKey!!
        if (state.time > event.hardTimeWindow.to) after += state.demandKey!!
    }
    val violations = TimeWindowViolations(TimeWindowViolationDetail(before, before.size), TimeWindowViolationDetail(after, after.size))
    return Quality(0.0, violations, violations)
}

// ---- table rows

fun crewFields(crew: Crew) = crew.composition.let { c ->
    TableCrewFields(
        essenceKey = crew.key, accountUsername = crew.accountUsername, ownerUsername = crew.ownerUsername,
        ownerCompanyKey = crew.ownerCompanyKey, compositionPhone = c.phone,
        compositionPersonNameFirstName = c.personName.firstName, compositionPersonNameMiddleName = c.personName.middleName,
        compositionPersonNameLastName = c.personName.lastName, compositionZoneName = c.zoneName,
        compositionOperatorName = c.operatorName, statusOnline = crew.status.online,
    )
}

fun orderFields(order: Order, trip: Trip?): TableOrderFields {
    val events = order.demands.flatMap { it.possibleEvents }
    fun windowOf(type: DemandType) = span(order.demands.filter { it.demandType == type }.flatMap { d -> d.possibleEvents.map { it.hardTimeWindow } })
    val capacity = order.cargos.mapNotNull { it.capacity }.total()
    return TableOrderFields(
        essenceKey = order.key, state = orderState(order.key, trip),
        type = order.demands.map { it.demandType.value }.distinct().cell(),
        hardTimeWindow = span(events.map { it.hardTimeWindow }), softTimeWindow = span(events.mapNotNull { it.softTimeWindow }),
        generalDropTimeWindow = windowOf(DemandType.DROP), generalPickupTimeWindow = windowOf(DemandType.PICKUP),
        generalWorkTimeWindow = windowOf(DemandType.WORK),
        reward = order.demands.sumOf { d -> d.possibleEvents.maxOfOrNull { it.reward } ?: 0.0 },
        mass = capacity.mass, volume = capacity.volume,
        capacityA = capacity.capacityA, capacityB = capacity.capacityB, capacityC = capacity.capacityC,
        orderFeatures = order.compatibilities?.orderFeatures?.cell(),
        orderRestrictions = order.compatibilities?.orderRestrictions?.cell(),
        performerRestrictions = order.compatibilities?.performerRestrictions?.cell(),
        performerBlacklist = order.compatibilities?.performerBlacklist?.cell(),
        demandsCount = order.demands.size, cargosCount = order.cargos.size,
        tripKey = trip?.key, tripName = trip?.name.orEmpty(), name = order.name,
        attributes = attributesText(order.attributes), orderStatus = order.status,
    )
}

/** An order's row: the order, then one element per demand with the cargos it targets. */
fun orderRow(order: Order, trips: Collection<Trip>): TableOrder {
    val trip = tripOfOrder(order.key, trips)
    val fields = orderFields(order, trip)
    return TableOrder(fields, order.demands.map { d ->
        val cargos = order.cargos.filter { it.key in d.targetCargos }
        val capacity = cargos.mapNotNull { it.capacity }.total()
        fields.copy(
            essenceType = TableOrderFields.EssenceType.DEMAND, essenceKey = d.key, type = d.demandType.value,
            hardTimeWindow = span(d.possibleEvents.map { it.hardTimeWindow }),
            softTimeWindow = span(d.possibleEvents.mapNotNull { it.softTimeWindow }),
            reward = d.possibleEvents.maxOfOrNull { it.reward } ?: 0.0,
            mass = capacity.mass, volume = capacity.volume,
            capacityA = capacity.capacityA, capacityB = capacity.capacityB, capacityC = capacity.capacityC,
            demandsCount = 1, cargosCount = cargos.size, name = d.name, attributes = attributesText(d.attributes),
        )
    })
}

fun performerFields(performer: Performer, trips: Collection<Trip>): TablePerformerFields {
    val own = trips.filter { it.performer.performerKey == performer.key }
    return TablePerformerFields(
        essenceKey = performer.key, state = if (own.isEmpty()) BasicState.UNPLANNED else BasicState.PLANNED,
        workingTime = span(performer.shifts.map { it.workingTime }),
        availabilityTime = span(performer.shifts.map { it.availabilityTime }),
        tripKey = own.firstOrNull()?.key, tripName = own.firstOrNull()?.name.orEmpty(),
        locationKeys = performer.shifts.flatMap { listOfNotNull(it.startLocationKey, it.finishLocationKey) }.distinct().cell(),
        performerFeatures = performer.compatibilities?.performerFeatures?.cell(),
        transportRestrictions = performer.compatibilities?.transportRestrictions?.cell(),
        tripsCount = own.size, shiftsCount = performer.shifts.size, name = performer.name,
        attributes = attributesText(performer.attributes),
    )
}

/** A performer's row: the performer, then one element per shift. */
fun performerRow(performer: Performer, trips: Collection<Trip>): TablePerformer {
    val fields = performerFields(performer, trips)
    return TablePerformer(fields, performer.shifts.map { shift ->
        val trip = trips.firstOrNull { it.performer.performerKey == performer.key && it.performer.shiftKey == shift.key }
        fields.copy(
            essenceType = TablePerformerFields.EssenceType.PERFORMER_SHIFT, essenceKey = shift.key,
            state = if (trip == null) BasicState.UNPLANNED else BasicState.PLANNED,
            workingTime = shift.workingTime, availabilityTime = shift.availabilityTime,
            tripKey = trip?.key, tripName = trip?.name.orEmpty(),
            locationKeys = listOfNotNull(shift.startLocationKey, shift.finishLocationKey).distinct().cell(),
            tripsCount = if (trip == null) 0 else 1, shiftsCount = 1, name = shift.name, attributes = attributesText(shift.attributes),
        )
    })
}

fun transportFields(transport: Transport, trips: Collection<Trip>): TableTransportFields {
    val own = trips.filter { it.transport.transportKey == transport.key }
    val capacity = transport.boxes.mapNotNull { it.capacity }.total()
    return TableTransportFields(
        essenceKey = transport.key, state = if (own.isEmpty()) BasicState.UNPLANNED else BasicState.PLANNED,
        availabilityTime = span(transport.shifts.map { it.availabilityTime }), transportType = transport.transportType,
        tripKey = own.firstOrNull()?.key, tripName = own.firstOrNull()?.name.orEmpty(),
        locationKeys = transport.shifts.flatMap { listOfNotNull(it.startLocationKey, it.finishLocationKey) }.distinct().cell(),
        mass = capacity.mass, volume = capacity.volume,
        capacityA = capacity.capacityA, capacityB = capacity.capacityB, capacityC = capacity.capacityC,
        transportFeatures = transport.compatibilities?.transportFeatures?.cell(),
        performerRestrictions = transport.compatibilities?.performerRestrictions?.cell(),
        tripsCount = own.size, roundtripsCount = own.sumOf { roundtripsOf(it).size }, shiftsCount = transport.shifts.size,
        name = transport.name, attributes = attributesText(transport.attributes),
    )
}

/** A transport's row: the transport, then one element per shift. */
fun transportRow(transport: Transport, trips: Collection<Trip>): TableTransport {
    val fields = transportFields(transport, trips)
    return TableTransport(fields, transport.shifts.map { shift ->
        val own = trips.filter { it.transport.transportKey == transport.key && it.transport.shiftKey == shift.key }
        fields.copy(
            essenceType = TableTransportFields.EssenceType.TRANSPORT_SHIFT, essenceKey = shift.key,
            state = if (own.isEmpty()) BasicState.UNPLANNED else BasicState.PLANNED, availabilityTime = shift.availabilityTime,
            tripKey = own.firstOrNull()?.key, tripName = own.firstOrNull()?.name.orEmpty(),
            locationKeys = listOfNotNull(shift.startLocationKey, shift.finishLocationKey).distinct().cell(),
            tripsCount = own.size, roundtripsCount = own.sumOf { roundtripsOf(it).size }, shiftsCount = 1,
            name = shift.name, attributes = attributesText(shift.attributes),
        )
    })
}

fun locationFields(location: Location) = TableLocationFields(
    essenceKey = location.key, workingTime = span(location.timetable.map { it.workWindow }),
    transportRestrictions = location.compatibilities?.transportRestrictions?.cell(),
    name = location.name, attributes = attributesText(location.attributes),
)

/** A location's row: the location, then one element per work window of its timetable. */
fun locationRow(location: Location): TableLocation {
    val fields = locationFields(location)
    return TableLocation(fields, location.timetable.mapIndexed { i, element ->
        fields.copy(essenceType = TableLocationFields.EssenceType.WORK_WINDOW, essenceKey = "${location.key}/$i", workingTime = element.workWindow)
    })
}

fun hardlinkFields(hardlink: Hardlink, trips: Collection<Trip>): TableHardlinkFields {
    val trip = hardlink.links.filter { it.type == HardlinkElementType.ORDER }.firstNotNullOfOrNull { tripOfOrder(it.entityKey, trips) }
    return TableHardlinkFields(
        essenceKey = hardlink.key, elementType = hardlink.links.map { it.type.value }.distinct().cell(),
        elementsCount = hardlink.links.size, tripKey = trip?.key, tripName = trip?.name.orEmpty(),
        attributes = attributesText(hardlink.attributes),
    )
}

/** A hardlink's row: the hardlink, then one element per entity it links. */
fun hardlinkRow(hardlink: Hardlink, trips: Collection<Trip>): TableHardlink {
    val fields = hardlinkFields(hardlink, trips)
    return TableHardlink(fields, hardlink.links.map {
        fields.copy(essenceType = TableHardlinkFields.EssenceType.ELEMENT, essenceKey = it.entityKey, elementType = it.type.value, elementsCount = 1)
    })
}

fun factFields(fact: Fact, trips: Collection<Trip>) = TableFactFields(
    essenceKey = fact.key, type = fact.type.value, creationDate = fact.creationDate, receptionDate = fact.receptionDate,
    executionDate = fact.executionDate, status = fact.status, tripKey = fact.tripKey,
    tripName = trips.firstOrNull { it.key == fact.tripKey }?.name.orEmpty(), attributes = attributesText(fact.attributes),
)

fun factRow(fact: Fact, trips: Collection<Trip>) = TableFact(factFields(fact, trips), emptyList())

/** A trip's row fields; [crew] is the crew a deal gave it, if any. */
fun tripFields(trip: Trip, crew: Crew? = null): TableTripFields {
    val g = generalStatistics(listOf(trip))
    val m = g.measurements
    return TableTripFields(
        essenceKey = trip.key, tripName = trip.name,
        performerKey = trip.performer.performerKey, performerShiftKey = trip.performer.shiftKey,
        transportKey = trip.transport.transportKey, transportShiftKey = trip.transport.shiftKey,
        cost = g.cost, reward = g.reward, profit = g.profit,
        drivingTime = m.drivingTime, waitingTime = m.waitingTime, breakTime = m.breakTime, restTime = m.restTime,
        workingTime = m.workingTime, arrivingTime = m.arrivingTime, departureTime = m.departureTime, totalTime = m.totalTime,
        distance = m.distance, timeWindow = m.timeWindow, ordersCount = g.ordersCount, planOrdersCount = g.planOrdersCount,
        waitlistOrdersCount = g.waitlistOrdersCount, stopsCount = g.stopsCount, locationsCount = g.locationsCount,
        averageRoundtripTime = g.averageRoundtripTime, averageRoundtripDistance = g.averageRoundtripDistance,
        attributes = attributesText(trip.attributes), tripStatus = trip.status,
        crewKey = crew?.key, crewName = crew?.composition?.personName?.let { listOfNotNull(it.firstName, it.middleName, it.lastName).joinToString(" ") }.orEmpty(),
    )
}

/** A trip's row: the trip, then one element per roundtrip. */
fun tripRow(trip: Trip, crew: Crew? = null): TableTrip {
    val fields = tripFields(trip, crew)
    return TableTrip(fields, roundtripsOf(trip).map {
        tripFields(it, crew).copy(essenceType = TableTripFields.EssenceType.ROUNDTRIP, tripName = trip.name, tripStatus = trip.status)
    })
}

/** One roundtrip of a trip (see [roundtripsOf]) as a row of the roundtrips table. */
fun roundtripRow(trip: Trip, roundtrip: Trip): TableRoundtrip {
    val t = tripFields(roundtrip)
    return TableRoundtrip(TableRoundtripFields(
        essenceType = TableRoundtripFields.EssenceType.ROUNDTRIP, essenceKey = roundtrip.key, tripKey = trip.key,
        tripName = trip.name, cost = t.cost, reward = t.reward, profit = t.profit,
        drivingTime = t.drivingTime, waitingTime = t.waitingTime, breakTime = t.breakTime, restTime = t.restTime,
        workingTime = t.workingTime, arrivingTime = t.arrivingTime, departureTime = t.departureTime, totalTime = t.totalTime,
        distance = t.distance, timeWindow = t.timeWindow, ordersCount = t.ordersCount, planOrdersCount = t.planOrdersCount,
        stopsCount = t.stopsCount, locationsCount = t.locationsCount,
    ), emptyList())
}

/** A trip's stops as rows: each stop, then one element per demand served there. */
fun tripStopRows(trip: Trip, locations: Map<String, Location>, orders: Map<String, Order>): List<TableTripStop> =
    tripStops(trip.states).mapIndexed { i, stop ->
        val window = TimeWindow(stop.first().time, stop.last().time)
        val m = measurements(stop, window)
        val fields = TableTripStopFields(
            essenceType = TableTripStopFields.EssenceType.TRIP_STOP, essenceKey = "${trip.key}/${i + 1}",
            drivingTime = m.drivingTime, waitingTime = m.waitingTime, breakTime = m.breakTime, restTime = m.restTime,
            workingTime = m.workingTime, arrivingTime = m.arrivingTime, departureTime = m.departureTime, totalTime = m.totalTime,
            distance = m.distance, timeWindow = window, tripKey = trip.key, locationKey = stop.first().locationKey,
            locationName = locations[stop.first().locationKey]?.name.orEmpty(),
        )
        TableTripStop(fields, stop.filter { it.demandKey != null }.map { state ->
            fields.copy(
                essenceType = TableTripStopFields.EssenceType.DEMAND, essenceKey = state.demandKey, orderKey = state.orderKey,
                demandType = orders[state.orderKey]?.demands?.firstOrNull { it.key == state.demandKey }?.demandType?.value,
                timeWindow = TimeWindow(state.time, window.to), attributes = attributesText(state.attributes),
            )
        })
    }

// ---- metrics: the sum and the mean of each numeric column

/** How a metric folds one numeric column of the chosen rows. */
enum class Fold {
    SUM, AVG;

    fun of(values: List<Double>): Double = if (this == SUM) values.sum() else if (values.isEmpty()) 0.0 else values.average()
}

private fun <T> List<T>.folded(f: Fold, value: (T) -> Double) = f.of(map(value))
private fun <T> List<T>.foldedInt(f: Fold, value: (T) -> Int) = f.of(map { value(it).toDouble() }).roundToInt()
private fun <T> List<T>.foldedTime(f: Fold, value: (T) -> String) =
    Duration.ofSeconds(f.of(map { seconds(value(it)).toDouble() }).roundToLong()).toString()

/** Metrics of the chosen order rows; [overall] counts every order held. */
fun orderMetrics(rows: List<TableOrderFields>, overall: Int): TableOrderMetrics {
    fun of(f: Fold) = TableOrderFields(
        reward = rows.folded(f) { it.reward }, mass = rows.folded(f) { it.mass }, volume = rows.folded(f) { it.volume },
        capacityA = rows.folded(f) { it.capacityA }, capacityB = rows.folded(f) { it.capacityB }, capacityC = rows.folded(f) { it.capacityC },
        demandsCount = rows.foldedInt(f) { it.demandsCount }, cargosCount = rows.foldedInt(f) { it.cargosCount },
    )
    return TableOrderMetrics(counters(overall, rows.size), of(Fold.SUM), of(Fold.AVG))
}

fun performerMetrics(rows: List<TablePerformerFields>, overall: Int): TablePerformerMetrics {
    fun of(f: Fold) = TablePerformerFields(tripsCount = rows.foldedInt(f) { it.tripsCount }, shiftsCount = rows.foldedInt(f) { it.shiftsCount })
    return TablePerformerMetrics(counters(overall, rows.size), of(Fold.SUM), of(Fold.AVG))
}

fun transportMetrics(rows: List<TableTransportFields>, overall: Int): TableTransportMetrics {
    fun of(f: Fold) = TableTransportFields(
        mass = rows.folded(f) { it.mass }, volume = rows.folded(f) { it.volume },
        capacityA = rows.folded(f) { it.capacityA }, capacityB = rows.folded(f) { it.capacityB }, capacityC = rows.folded(f) { it.capacityC },
        tripsCount = rows.foldedInt(f) { it.tripsCount }, roundtripsCount = rows.foldedInt(f) { it.roundtripsCount },
        shiftsCount = rows.foldedInt(f) { it.shiftsCount },
    )
    return TableTransportMetrics(counters(overall, rows.size), of(Fold.SUM), of(Fold.AVG))
}

/** Locations have no numeric column: their metrics are the counters. */
fun locationMetrics(rows: List<TableLocationFields>, overall: Int) = TableLocationMetrics(counters(overall, rows.size))

fun hardlinkMetrics(rows: List<TableHardlinkFields>, overall: Int): TableHardlinkMetrics {
    fun of(f: Fold) = TableHardlinkFields(elementsCount = rows.foldedInt(f) { it.elementsCount })
    return TableHardlinkMetrics(counters(overall, rows.size), of(Fold.SUM), of(Fold.AVG))
}

/** Facts have no numeric column: their metrics are the counters. */
fun factMetrics(rows: List<TableFactFields>, overall: Int) = TableFactMetrics(counters(overall, rows.size))

fun tripMetrics(rows: List<TableTripFields>, overall: Int): TableTripMetrics {
    fun of(f: Fold) = TableTripFields(
        cost = rows.folded(f) { it.cost }, reward = rows.folded(f) { it.reward }, profit = rows.folded(f) { it.profit },
        drivingTime = rows.foldedTime(f) { it.drivingTime }, waitingTime = rows.foldedTime(f) { it.waitingTime },
        breakTime = rows.foldedTime(f) { it.breakTime }, restTime = rows.foldedTime(f) { it.restTime },
        workingTime = rows.foldedTime(f) { it.workingTime }, arrivingTime = rows.foldedTime(f) { it.arrivingTime },
        departureTime = rows.foldedTime(f) { it.departureTime }, totalTime = rows.foldedTime(f) { it.totalTime },
        distance = rows.foldedInt(f) { it.distance }, ordersCount = rows.foldedInt(f) { it.ordersCount },
        planOrdersCount = rows.foldedInt(f) { it.planOrdersCount }, waitlistOrdersCount = rows.foldedInt(f) { it.waitlistOrdersCount },
        stopsCount = rows.foldedInt(f) { it.stopsCount }, locationsCount = rows.foldedInt(f) { it.locationsCount },
    )
    return TableTripMetrics(counters(overall, rows.size), of(Fold.SUM), of(Fold.AVG))
}

fun roundtripMetrics(rows: List<TableRoundtripFields>, overall: Int): TableRoundtripMetrics {
    fun of(f: Fold) = TableRoundtripFields(
        cost = rows.folded(f) { it.cost }, reward = rows.folded(f) { it.reward }, profit = rows.folded(f) { it.profit },
        drivingTime = rows.foldedTime(f) { it.drivingTime }, totalTime = rows.foldedTime(f) { it.totalTime },
        distance = rows.foldedInt(f) { it.distance }, ordersCount = rows.foldedInt(f) { it.ordersCount },
        stopsCount = rows.foldedInt(f) { it.stopsCount },
    )
    return TableRoundtripMetrics(counters(overall, rows.size), of(Fold.SUM), of(Fold.AVG))
}

// ---- geopoints: from the locations the entities name

fun orderGeopoints(orders: Collection<Order>, locations: Map<String, Location>, trips: Collection<Trip>): List<WebOrderGeopoint> =
    orders.flatMap { order ->
        val trip = tripOfOrder(order.key, trips)
        order.demands.flatMap { demand ->
            demand.possibleEvents.mapNotNull { event ->
                locations[event.locationKey]?.let {
                    WebOrderGeopoint(it.geopoint, order.key, demand.key, event.key, demand.demandType, trip?.key, trip?.name.orEmpty(), stopNumber(trip, demand.key))
                }
            }
        }
    }

/**
 * Start and finish points of an owner's shifts (key, start, finish), each with the trip that [ref] says
 * works the shift; a finish is the stop after the trip's last.
 */
private fun <G> shiftGeopoints(
    owner: String, shifts: List<Triple<String, String?, String?>>, locations: Map<String, Location>, trips: Collection<Trip>,
    ref: (Trip) -> Pair<String, String>, point: (Geopoint, String, Boolean, Trip?, Int) -> G,
): List<G> = shifts.flatMap { (shift, start, finish) ->
    val trip = trips.firstOrNull { ref(it) == owner to shift }
    listOfNotNull(
        locations[start]?.let { point(it.geopoint, shift, true, trip, 0) },
        locations[finish]?.let { point(it.geopoint, shift, false, trip, trip?.let { t -> tripStops(t.states).size + 1 } ?: 0) },
    )
}

fun performerGeopoints(performers: Collection<Performer>, locations: Map<String, Location>, trips: Collection<Trip>) = performers.flatMap { p ->
    shiftGeopoints(p.key, p.shifts.map { Triple(it.key, it.startLocationKey, it.finishLocationKey) }, locations, trips,
        { it.performer.performerKey to it.performer.shiftKey }) { point, shift, start, trip, stop ->
        val type = if (start) WebPerformerGeopoint.PointType.START else WebPerformerGeopoint.PointType.FINISH
        WebPerformerGeopoint(point, p.key, shift, type, trip?.key, trip?.name.orEmpty(), stop)
    }
}

fun transportGeopoints(transports: Collection<Transport>, locations: Map<String, Location>, trips: Collection<Trip>) = transports.flatMap { t ->
    shiftGeopoints(t.key, t.shifts.map { Triple(it.key, it.startLocationKey, it.finishLocationKey) }, locations, trips,
        { it.transport.transportKey to it.transport.shiftKey }) { point, shift, start, trip, stop ->
        val type = if (start) WebTransportGeopoint.PointType.START else WebTransportGeopoint.PointType.FINISH
        WebTransportGeopoint(point, t.key, shift, type, trip?.key, trip?.name.orEmpty(), stop)
    }
}

/** Keys of the locations that orders' events and shifts name. */
fun namedLocationKeys(orders: Collection<Order>, performers: Collection<Performer>, transports: Collection<Transport>): Set<String> =
    (orders.flatMap { o -> o.demands.flatMap { d -> d.possibleEvents.map { it.locationKey } } } +
        performers.flatMap { p -> p.shifts.flatMap { listOfNotNull(it.startLocationKey, it.finishLocationKey) } } +
        transports.flatMap { t -> t.shifts.flatMap { listOfNotNull(it.startLocationKey, it.finishLocationKey) } }).toSet()

/** Each location's own point; linked when something in [named] names it. */
fun locationGeopoints(locations: Collection<Location>, named: Set<String>): List<WebLocationGeopoint> =
    locations.map { WebLocationGeopoint(it.geopoint, it.key, it.key in named, it.name) }

// ---- linked essences

private fun link(key: String, type: LinkedEssenceType, name: String? = null) = LinkedEssence(key, type, name)

private fun placeLinks(keys: Collection<String>, locations: Map<String, Location>) =
    keys.distinct().map { link(it, LinkedEssenceType.LOCATION, locations[it]?.name) }

fun orderLinks(order: Order, trips: Collection<Trip>, locations: Map<String, Location>): List<LinkedEssence> =
    placeLinks(order.demands.flatMap { d -> d.possibleEvents.map { it.locationKey } }, locations) +
        listOfNotNull(tripOfOrder(order.key, trips)?.let { link(it.key, LinkedEssenceType.TRIP, it.name) })

fun performerLinks(performer: Performer, trips: Collection<Trip>, locations: Map<String, Location>): List<LinkedEssence> =
    placeLinks(performer.shifts.flatMap { listOfNotNull(it.startLocationKey, it.finishLocationKey) }, locations) +
        trips.filter { it.performer.performerKey == performer.key }.map { link(it.key, LinkedEssenceType.TRIP, it.name) }

fun transportLinks(transport: Transport, trips: Collection<Trip>, locations: Map<String, Location>): List<LinkedEssence> =
    placeLinks(transport.shifts.flatMap { listOfNotNull(it.startLocationKey, it.finishLocationKey) }, locations) +
        trips.filter { it.transport.transportKey == transport.key }.map { link(it.key, LinkedEssenceType.TRIP, it.name) }

/** The orders whose events take place at [location]. */
fun locationLinks(location: Location, orders: Collection<Order>): List<LinkedEssence> =
    orders.filter { o -> o.demands.any { d -> d.possibleEvents.any { it.locationKey == location.key } } }
        .map { link(it.key, LinkedEssenceType.ORDER, it.name) }

/** The orders a hardlink names, and the performers and transports whose shifts it names. */
fun hardlinkLinks(hardlink: Hardlink, performers: Collection<Performer>, transports: Collection<Transport>): List<LinkedEssence> =
    hardlink.links.mapNotNull { element ->
        when (element.type) {
            HardlinkElementType.ORDER -> link(element.entityKey, LinkedEssenceType.ORDER)
            HardlinkElementType.PERFORMER_SHIFT -> performers.firstOrNull { p -> p.shifts.any { it.key == element.entityKey } }
                ?.let { link(it.key, LinkedEssenceType.PERFORMER, it.name) }
            HardlinkElementType.TRANSPORT_SHIFT -> transports.firstOrNull { t -> t.shifts.any { it.key == element.entityKey } }
                ?.let { link(it.key, LinkedEssenceType.TRANSPORT, it.name) }
        }
    }.distinct()

fun factLinks(fact: Fact, trips: Collection<Trip>): List<LinkedEssence> =
    listOf(link(fact.tripKey, LinkedEssenceType.TRIP, trips.firstOrNull { it.key == fact.tripKey }?.name))

/** A trip's performer, transport, planned orders, waiting (assigned) orders and crew. */
fun tripLinks(trip: Trip, orders: Map<String, Order>, crew: Crew? = null): List<LinkedEssence> =
    listOf(link(trip.performer.performerKey, LinkedEssenceType.PERFORMER), link(trip.transport.transportKey, LinkedEssenceType.TRANSPORT)) +
        trip.states.mapNotNull { it.orderKey }.distinct().map { link(it, LinkedEssenceType.ORDER, orders[it]?.name) } +
        trip.waitlist.map { link(it, LinkedEssenceType.ASSIGNED_ORDER, orders[it]?.name) } +
        listOfNotNull(crew?.let { link(it.key, LinkedEssenceType.CREW) })

// ---- charts and tracks

/** The demands a trip serves, in the order its states plan them. */
fun tripChart(trip: Trip, orders: Map<String, Order>): WebTripChart =
    WebTripChart(trip, trip.states.mapNotNull { state ->
        orders[state.orderKey]?.demands?.firstOrNull { it.key == state.demandKey }?.let { WebTripChartDemand(it.key, it.demandType) }
    }.distinct())

/** The demands a trip's DEMAND_DONE facts report, in the order they were done; null when there are none. */
fun tripFactChart(trip: Trip, facts: Collection<Fact>, orders: Map<String, Order>): WebTripChart? {
    val done = facts.filter { it.tripKey == trip.key && it.type == FactType.DEMAND_DONE }
        .sortedBy { it.executionDate ?: it.creationDate }.mapNotNull { it.lore?.demandDone }
    val demands = done.mapNotNull { d ->
        orders[d.orderKey]?.demands?.firstOrNull { it.key == d.demandKey }?.let { WebTripChartDemand(it.key, it.demandType) }
    }
    return if (demands.isEmpty()) null else WebTripChart(trip, demands)
}

/** The planned track: one point per stop, at the stop's location and arrival time. */
fun planTrack(trip: Trip, locations: Map<String, Location>): List<Trackpoint> =
    tripStops(trip.states).mapNotNull { stop ->
        locations[stop.first().locationKey]?.geopoint?.let { Trackpoint(it.latitude, it.longitude, stop.first().time) }
    }

/** The travelled track: the points of the trip's GEOTRACK_UPDATED facts, in the order they came. */
fun historyTrack(trip: Trip, facts: Collection<Fact>): List<Trackpoint> =
    facts.filter { it.tripKey == trip.key }.sortedBy { it.creationDate }.flatMap { it.lore?.geotrackUpdated?.geotrack.orEmpty() }

fun track(trip: Trip, geotrack: List<Trackpoint>) = Track(
    geotrack, trip.key, trip.performer.performerKey, trip.performer.shiftKey, trip.transport.transportKey, trip.transport.shiftKey, trip.name,
)
