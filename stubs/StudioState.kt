// Stand-in for the LSS cloud's studio service: what it holds in memory. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.CustomfieldsSettings
import com.welbelio.lss.monitor.models.ExperimentCheck
import com.welbelio.lss.monitor.models.FileSpecification
import com.welbelio.lss.monitor.models.Track
import com.welbelio.lss.studio.models.CalculationHistoryElement
import com.welbelio.lss.universal.models.CalculationState
import com.welbelio.lss.universal.models.GeneralStatistics
import com.welbelio.lss.universal.models.UniversalData
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Everything the studio stand-in holds: the explorer's folders (the root first), the experiments
 * filed in them, and the settings. Kept in insertion order; the stand-in's server serves one
 * request at a time.
 */
class StudioState {
    val experiments = LinkedHashMap<UUID, StudioExperiment>()
    val folders = FolderTree(UUID.randomUUID()) { experiments.mapValues { it.value.specification } }

    /** The data each calculation started from, by the process code of its tracedata. */
    val samples = HashMap<UUID, UniversalData>()
    val customfields = SettingsStore<CustomfieldsSettings>()
    val customicons = SettingsStore<ByteArray>()
    val user = SettingsStore<Map<String, Any?>>()
}

/** One experiment: its file in the explorer, its data and what was done with it. */
class StudioExperiment(val key: UUID, var specification: FileSpecification, var data: UniversalData, var totals: GeneralStatistics) {
    val creationDate: OffsetDateTime = OffsetDateTime.now()
    var editDate: OffsetDateTime = creationDate
    var sharing = true
    var pristine = true
    var indicators = listOf<String>()
    var calculation: CalculationState? = null
    var check: ExperimentCheck? = null
    val history = mutableListOf<CalculationHistoryElement>()

    /** Keys of the facts, hardlinks and transports switched off, by kind. */
    val disabled = HashMap<String, MutableSet<String>>()

    /** Keys of the trips verification approved (until rejected). */
    val verified = HashSet<String>()

    /** User-defined tracks, by trip key. */
    val customTracks = LinkedHashMap<String, Track>()
}

/** An experiment as a folder's backup holds it. */
@Serializable
class StudioBackupFile(val specification: FileSpecification, val data: UniversalData)
