// Stand-in for the LSS cloud's monitor service: what its workspace holds beside the waves. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.CrewTrackpoint
import com.welbelio.lss.monitor.models.CustomfieldsSettings
import com.welbelio.lss.monitor.models.FileSpecification
import com.welbelio.lss.monitor.models.Scenario
import com.welbelio.lss.monitor.models.SpecialistSettings
import com.welbelio.lss.monitor.models.TrackerSettings
import com.welbelio.lss.monitor.models.WaveSubscription
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Settings, crews' trackpoints, explorer folders, scenarios, subscriptions and order tracker keys. */
class MonitorWorkspace(private val waves: Map<UUID, MonitorWave>) {
    val customfields = SettingsStore<CustomfieldsSettings>()
    val customicons = SettingsStore<ByteArray>()
    val specialist = SettingsStore<SpecialistSettings>()
    val tracker = SettingsStore<TrackerSettings>()
    val user = SettingsStore<Map<String, Any>>()

    /** Each crew's trackpoints by crew key, in the order sent. */
    val trackpoints = ConcurrentHashMap<String, List<CrewTrackpoint>>()

    /** The explorer's folders, the waves their files. */
    val root: UUID = UUID(0, 0)
    val folders = FolderTree(root) { waves.mapValues { file(it.value) } }

    val scenarios = ConcurrentHashMap<String, Scenario>()
    val subscriptions = ConcurrentHashMap<String, WaveSubscription>()

    /** The wave file key and order key each public tracker key was generated for. */
    val trackedOrders = ConcurrentHashMap<String, Pair<UUID, String>>()

    /** A wave's file; one the explorer has not filed yet lies in the root, named by its key. */
    fun file(wave: MonitorWave) = wave.specification ?: FileSpecification(wave.key.toString(), null, root)
}
