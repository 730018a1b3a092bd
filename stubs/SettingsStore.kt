// Stand-in for the LSS cloud: settings of one kind kept by key. Not the real service.
package com.welbelio.lss.stubs

import com.welbelio.lss.monitor.models.SettingsKeyList
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Response

/** Settings of one kind kept by key, with the key made active; an unknown key gives 404. */
class SettingsStore<T : Any> {
    private val byKey = ConcurrentHashMap<String, T>()

    @Volatile
    private var activeKey: String? = null

    fun create(key: String, value: T): Response<T> = ok(value).also { byKey[key] = value }

    fun read(key: String): Response<T> = byKey[key]?.let { ok(it) } ?: notFound(key)

    fun update(key: String, value: T): Response<T> = if (byKey.replace(key, value) == null) notFound(key) else ok(value)

    fun delete(key: String): Response<Unit> {
        byKey.remove(key) ?: return notFound(key)
        if (activeKey == key) activeKey = null
        return ok(Unit)
    }

    fun list(): Response<SettingsKeyList> = ok(SettingsKeyList(byKey.keys.toSet(), activeKey))

    fun activate(key: String): Response<SettingsKeyList> {
        if (!byKey.containsKey(key)) return notFound(key)
        activeKey = key
        return list()
    }

    /** The active settings, or null when none is active. */
    fun active(): T? = activeKey?.let { byKey[it] }
}
