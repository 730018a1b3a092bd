/*
 * Builds small, consistent monitor entities whose times are all minute offsets from one fixed
 * instant, so tests can compare them exactly. Orders, performers and transports each get a single
 * demand, event or shift, and the trip builder relies on that by reading only the first of each.
 * tripWave writes through the API in a set order: locations first, then the orders that name them,
 * then a trip over those orders. It returns the server's copy of that trip.
 */
package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.apis.LocationsApi
import com.welbelio.lss.monitor.apis.OrdersApi
import com.welbelio.lss.monitor.apis.TripsApi
import com.welbelio.lss.monitor.models.WebTrip
import com.welbelio.lss.universal.models.AssignedPerformer
import com.welbelio.lss.universal.models.AssignedTransport
import com.welbelio.lss.universal.models.Box
import com.welbelio.lss.universal.models.Capacity
import com.welbelio.lss.universal.models.Demand
import com.welbelio.lss.universal.models.DemandType
import com.welbelio.lss.universal.models.Fact
import com.welbelio.lss.universal.models.FactLore
import com.welbelio.lss.universal.models.FactType
import com.welbelio.lss.universal.models.Geopoint
import com.welbelio.lss.universal.models.Location
import com.welbelio.lss.universal.models.Order
import com.welbelio.lss.universal.models.Performer
import com.welbelio.lss.universal.models.PerformerShift
import com.welbelio.lss.universal.models.PossibleEvent
import com.welbelio.lss.universal.models.TimeWindow
import com.welbelio.lss.universal.models.Transport
import com.welbelio.lss.universal.models.TransportShift
import com.welbelio.lss.universal.models.Trip
import com.welbelio.lss.universal.models.TripState
import com.welbelio.lss.universal.models.TripStateFlag
import java.time.OffsetDateTime
import java.util.UUID

/** Small wave entities for the monitor tests; times count in minutes from [t0]. */
object WaveSamples {
    val t0: OffsetDateTime = OffsetDateTime.parse("2025-03-01T08:00:00Z")

    /**
     * For example, at(25) is 25 minutes after t0; every other time in this object is built through
     * it.
     */
    fun at(minute: Long): OffsetDateTime = t0.plusMinutes(minute)

    fun window(from: Long, to: Long) = TimeWindow(at(from), at(to))

    /**
     * The display name follows the key, so key a is named "place a".
     */
    fun location(key: String, latitude: Double, longitude: Double) = Location(key, Geopoint(latitude, longitude), name = "place $key")

    /** One DROP demand at [location] in the first four hours. */
    fun order(key: String, location: String) =
        Order(key, setOf(Demand("$key-d", DemandType.DROP, setOf(PossibleEvent("$key-e", location, window(0, 240))))), name = "order $key")

    /**
     * Both shift windows span minutes 0 to 480, and the shift starts and ends at [depot].
     */
    fun performer(key: String, depot: String) =
        Performer(key, setOf(PerformerShift("$key-s", window(0, 480), window(0, 480), depot, depot)), name = "performer $key")

    /**
     * One shift over minutes 0 to 480 from and back to [depot], and a single box with a mass
     * capacity of 100.0.
     */
    fun transport(key: String, depot: String) =
        Transport(key, setOf(TransportShift("$key-s", window(0, 480), depot, depot)), boxes = listOf(Box("$key-b", Capacity(mass = 100.0))))

    /**
     * Without an order the three order-related keys are null. With an order they point to its
     * first demand and that demand's first possible event, which is the only pair [order] builds.
     */
    private fun state(minute: Long, flag: TripStateFlag, location: String? = null, order: Order? = null, roundtrip: String) = TripState(
        at(minute), setOf(flag), order?.key, order?.demands?.first()?.key, order?.demands?.first()?.possibleEvents?.first()?.key, location, roundtrip,
    )

    /**
     * A trip from [depot] that serves [orders] in turn and comes back, in one roundtrip: 5 minutes
     * to leave, then per order 20 minutes' drive and 5 + 5 minutes there, then the drive back.
     */
    fun trip(key: String, performer: Performer, transport: Transport, depot: String, vararg orders: Order): Trip {
        // Shared by every state below, so the whole trip forms one roundtrip.
        val r = "$key-r"
        val states = mutableListOf(state(0, TripStateFlag.DEPARTURE, depot, roundtrip = r))
        orders.forEachIndexed { i, order ->
            val base = 5L + 30 * i
            val place = order.demands.first().possibleEvents.first().locationKey
            // Relocating states carry no location; arrival and on-demand states carry the order's
            // place.
            states += state(base, TripStateFlag.RELOCATING, roundtrip = r)
            states += state(base + 20, TripStateFlag.ARRIVAL, place, roundtrip = r)
            states += state(base + 25, TripStateFlag.ON_DEMAND, place, order, roundtrip = r)
        }
        // With two orders the return leg starts at 65 and reaches the depot at 85; with no orders
        // it runs from 5 to 25.
        val back = 5L + 30 * orders.size
        states += state(back, TripStateFlag.RELOCATING, roundtrip = r)
        states += state(back + 20, TripStateFlag.ARRIVAL, depot, roundtrip = r)
        // Only the first shift of each is assigned: the performer's working time and the
        // transport's availability time become the trip's windows.
        val p = performer.shifts.first()
        val t = transport.shifts.first()
        return Trip(key, AssignedPerformer(performer.key, p.key, p.workingTime), AssignedTransport(transport.key, t.key, t.availabilityTime), states, name = "trip $key")
    }

    /**
     * The fact's time and its execution date are the same instant.
     */
    fun fact(key: String, type: FactType, tripKey: String, minute: Long, lore: FactLore? = null) =
        Fact(key, type, at(minute), tripKey = tripKey, executionDate = at(minute), lore = lore)

    /**
     * Writes [wave] through the API: places depot, a and b, orders o1 at a and o2 at b, and trip t1
     * serving both from the depot (performer p1, transport v1); replies t1 as written.
     */
    suspend fun tripWave(wave: UUID): WebTrip {
        // Locations go first because the orders and the trip refer to them by key.
        listOf(location("depot", 55.0, 37.0), location("a", 55.1, 37.1), location("b", 55.2, 37.2))
            .forEach { Stand.service<LocationsApi>().createLocation(wave, it) }
        val orders = arrayOf(order("o1", "a"), order("o2", "b"))
        orders.forEach { Stand.service<OrdersApi>().createOrder(wave, it) }
        // Performer p1 and transport v1 are only referred to inside the trip and are not written
        // on their own; the `!!` throws if the reply has no body.
        return Stand.service<TripsApi>().createTrip(wave, trip("t1", performer("p1", "depot"), transport("v1", "depot"), "depot", *orders)).body()!!
    }
}
