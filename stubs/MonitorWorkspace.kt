// Stand-in for the LSS cloud's monitor service: what its workspace holds beside the waves. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.CrewTrackpoint
import com.welbelio.lss.monitor.models.CustomfieldsSettings
import com.welbelio.lss.monitor.models.Folder
import com.welbelio.lss.monitor.models.FolderCounters
import com.welbelio.lss.monitor.models.FolderType
import com.welbelio.lss.monitor.models.Scenario
import com.welbelio.lss.monitor.models.SpecialistSettings
import com.welbelio.lss.monitor.models.TrackerSettings
import com.welbelio.lss.monitor.models.WaveSubscription
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Settings, crews' trackpoints, explorer folders, scenarios, subscriptions and order tracker keys. */
class MonitorWorkspace {
    val customfields = SettingsStore<CustomfieldsSettings>()
    val customicons = SettingsStore<ByteArray>()
    val specialist = SettingsStore<SpecialistSettings>()
    val tracker = SettingsStore<TrackerSettings>()
    val user = SettingsStore<Map<String, Any>>()

    /** Each crew's trackpoints by crew key, in the order sent. */
    val trackpoints = ConcurrentHashMap<String, List<CrewTrackpoint>>()

    /** The explorer's folders by key, the root among them. */
    val root: UUID = UUID(0, 0)
    val folders = ConcurrentHashMap(mapOf(root to Folder(root, FolderType.ROOT, "", FolderCounters(0, 0))))

    val scenarios = ConcurrentHashMap<String, Scenario>()
    val subscriptions = ConcurrentHashMap<String, WaveSubscription>()

    /** The wave file key and order key each public tracker key was generated for. */
    val trackedOrders = ConcurrentHashMap<String, Pair<UUID, String>>()
}
