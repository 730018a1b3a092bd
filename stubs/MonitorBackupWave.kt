// Stand-in for the LSS cloud's monitor service: a wave as a folder's backup holds it. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.Fact
import com.welbelio.lss.monitor.models.FileSpecification
import com.welbelio.lss.monitor.models.Hardlink
import com.welbelio.lss.monitor.models.Location
import com.welbelio.lss.monitor.models.Order
import com.welbelio.lss.monitor.models.Performer
import com.welbelio.lss.monitor.models.Transport
import com.welbelio.lss.monitor.models.Trip
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** One wave as a folder's backup holds it: its file and its entities. */
@Serializable
data class MonitorBackupWave(
    @Contextual val key: UUID,
    val specification: FileSpecification,
    val sharing: Boolean,
    val orders: Map<String, Order>,
    val performers: Map<String, Performer>,
    val transports: Map<String, Transport>,
    val locations: Map<String, Location>,
    val hardlinks: Map<String, Hardlink>,
    val facts: Map<String, Fact>,
    val trips: Map<String, Trip>,
) {
    constructor(wave: MonitorWave, specification: FileSpecification) : this(
        wave.key, specification, wave.sharing, wave.orders, wave.performers, wave.transports,
        wave.locations, wave.hardlinks, wave.facts, wave.trips,
    )

    /** The wave back, filed in [folderKey]. */
    fun toWave(folderKey: UUID) = MonitorWave(key).also {
        it.specification = specification.copy(folderKey = folderKey)
        it.sharing = sharing
        it.orders.putAll(orders)
        it.performers.putAll(performers)
        it.transports.putAll(transports)
        it.locations.putAll(locations)
        it.hardlinks.putAll(hardlinks)
        it.facts.putAll(facts)
        it.trips.putAll(trips)
    }
}
