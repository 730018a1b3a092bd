/*
 * Creates fresh explorer folders and studio experiments through the stand's services, and builds
 * one small planning dataset whose keys refer to each other. Each order key names its demand,
 * event and location ("o1" gives "o1-demand", "o1-event" and "at-o1"), and trip() writes those
 * same keys into its states. Performer, transport and event windows all share the "shift" key and
 * one 8-hour window. As a result, tests that import this data and then create or read single
 * entities find every reference in place. folder() and experiment() are suspend calls, and each
 * call makes new state on the service.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.studio.apis.ExperimentsApi
import com.welbelio.lss.studio.apis.ExplorerApi
import com.welbelio.lss.studio.models.FileSpecification
import com.welbelio.lss.studio.models.FolderSpecification
import com.welbelio.lss.universal.models.AssignedPerformer
import com.welbelio.lss.universal.models.AssignedTransport
import com.welbelio.lss.universal.models.Demand
import com.welbelio.lss.universal.models.DemandType
import com.welbelio.lss.universal.models.Fact
import com.welbelio.lss.universal.models.FactType
import com.welbelio.lss.universal.models.Geopoint
import com.welbelio.lss.universal.models.Hardlink
import com.welbelio.lss.universal.models.HardlinkElement
import com.welbelio.lss.universal.models.HardlinkElementType
import com.welbelio.lss.universal.models.Location
import com.welbelio.lss.universal.models.Order
import com.welbelio.lss.universal.models.PossibleEvent
import com.welbelio.lss.universal.models.TimeWindow
import com.welbelio.lss.universal.models.Transport
import com.welbelio.lss.universal.models.TransportShift
import com.welbelio.lss.universal.models.Trip
import com.welbelio.lss.universal.models.TripState
import com.welbelio.lss.universal.models.TripStateFlag
import com.welbelio.lss.universal.models.UniversalData
import java.time.OffsetDateTime
import java.util.UUID

/** Fresh folders and experiments, and a small consistent planning task, for the studio tests. */
object StudioSamples {
    /**
     * Every time in the samples is derived from this fixed instant, so the data is the same on
     * every run.
     */
    private val start: OffsetDateTime = OffsetDateTime.parse("2024-05-01T08:00:00Z")
    /**
     * Runs 08:00 to 16:00 UTC. Transport shifts, assignments and every possible event reuse this
     * window, so each event lies inside the shift.
     */
    private val shift = TimeWindow(start, start.plusHours(8))

    /**
     * The "studio-" prefix plus a random UUID gives each call a distinct name. If the reply has no
     * body, as with an error status, !! throws and the test fails here.
     */
    suspend fun folder(): UUID =
        Stand.service<ExplorerApi>().createFolder(FolderSpecification("studio-${UUID.randomUUID()}")).body()!!

    /**
     * When no folder is given, a new one is created first, so two calls without a folder give two
     * separate folders.
     */
    suspend fun experiment(name: String = "experiment", folder: UUID? = null): UUID =
        Stand.service<ExperimentsApi>().createExperiment(FileSpecification(name, null, folder ?: folder())).body()!!

    /**
     * [start] becomes the single shift's start location key. The default null leaves it unset, and
     * TransportsTest passes "depot".
     */
    fun transport(key: String, start: String? = null) = Transport(key, setOf(TransportShift("shift", shift, start)), name = key)

    /**
     * An ORDER_DONE fact dated at the shift start, tied to its trip by key only.
     */
    fun fact(key: String, trip: String) = Fact(key, FactType.ORDER_DONE, start, tripKey = trip)

    /**
     * A hardlink with a single ORDER element.
     */
    fun hardlink(key: String, order: String) = Hardlink(key, listOf(HardlinkElement(HardlinkElementType.ORDER, order)))

    /** A trip with [transport] that serves each of [orders] at its location in turn, an hour apart, as one roundtrip. */
    fun trip(key: String, transport: String, vararg orders: String) = Trip(
        key, AssignedPerformer("performer", "shift", shift), AssignedTransport(transport, "shift", shift),
        orders.mapIndexed { i, o -> TripState(start.plusHours(i.toLong()), setOf(TripStateFlag.ON_DEMAND), o, "$o-demand", "$o-event", "at-$o", "$key-round") },
        name = key,
    )

    /**
     * One WORK demand with one possible event at "at-$key" inside the shift. These are the keys
     * trip() writes into each state.
     */
    private fun order(key: String) = Order(key, setOf(Demand("$key-demand", DemandType.WORK, setOf(PossibleEvent("$key-event", "at-$key", shift)))))

    /** Orders o1 and o2 in Moscow and Tver, a depot no order uses, two transports, two trips and a fact on each. */
    val data = UniversalData(
        locations = setOf(Location("at-o1", Geopoint(55.7558, 37.6173)), Location("at-o2", Geopoint(56.8587, 35.9176)),
            Location("depot", Geopoint(59.9343, 30.3351))),
        orders = setOf(order("o1"), order("o2")),
        transports = setOf(transport("t1"), transport("t2")),
        hardlinks = setOf(hardlink("h1", "o1")),
        trips = setOf(trip("trip1", "t1", "o1", "o2"), trip("trip2", "t2", "o2")),
        facts = setOf(fact("f1", "trip1"), fact("f2", "trip2")),
        datasetName = "sample",
    )
}
