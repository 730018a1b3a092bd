// Stand-in for the LSS cloud's monitor service: what it holds in memory. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.Crew
import com.welbelio.lss.monitor.models.CrewStatus
import com.welbelio.lss.monitor.models.Deal
import com.welbelio.lss.monitor.models.Fact
import com.welbelio.lss.monitor.models.FileSpecification
import com.welbelio.lss.monitor.models.Hardlink
import com.welbelio.lss.monitor.models.Location
import com.welbelio.lss.monitor.models.Order
import com.welbelio.lss.monitor.models.Performer
import com.welbelio.lss.monitor.models.Transport
import com.welbelio.lss.monitor.models.Trip
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Everything the monitor stand-in holds; `file` serves its text files. */
class MonitorState(val files: File) {
    /** Each wave's data by its file key. */
    val waves = ConcurrentHashMap<UUID, MonitorWave>()
    val crews = ConcurrentHashMap<String, Crew>()
    val deals = ConcurrentHashMap<UUID, Deal>()
    val workspace = MonitorWorkspace(waves)

    /** The crew with its status: online as its last trackpoint says, and its deals. */
    fun current(crew: Crew) = crew.copy(status = CrewStatus(
        online = workspace.trackpoints[crew.key]?.lastOrNull()?.online ?: false,
        deals = deals.values.filter { it.crewKey == crew.key },
    ))
}

/** One wave's entities, each kept by its key in the order written. */
class MonitorWave(val key: UUID) {
    /** Name, comment and folder of the wave's file in the explorer; null until the explorer sets it. */
    var specification: FileSpecification? = null
    var sharing = true
    val orders = LinkedHashMap<String, Order>()
    val performers = LinkedHashMap<String, Performer>()
    val transports = LinkedHashMap<String, Transport>()
    val locations = LinkedHashMap<String, Location>()
    val hardlinks = LinkedHashMap<String, Hardlink>()
    val facts = LinkedHashMap<String, Fact>()
    val trips = LinkedHashMap<String, Trip>()
    /** When something was first written under the wave's key, and last. */
    val created: java.time.OffsetDateTime = java.time.OffsetDateTime.now()
    var edited: java.time.OffsetDateTime = created
    var autopilot: com.welbelio.lss.monitor.models.WaveAutopilot? = null
    /** When the autopilot last started. */
    var activated: java.time.OffsetDateTime? = null
    /** The wave's binary store: uploaded bytes by the key the upload gave them. */
    val store = LinkedHashMap<String, ByteArray>()
    /** Tracks loaded for trips, by trip key. */
    val customTracks = LinkedHashMap<String, com.welbelio.lss.monitor.models.Track>()
    /** Keys of the fact batches uploaded, each held once persisted. */
    val factBatches = LinkedHashSet<String>()
}
