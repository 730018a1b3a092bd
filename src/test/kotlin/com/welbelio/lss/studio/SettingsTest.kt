/*
 * Covers three keyed settings stores: custom fields, icon sets and free-form user settings. All
 * three follow one pattern: create and update by key, read back, list the keys, mark one key
 * active, and delete. Keys a and b are random per test instance, so stores shared across tests
 * still hold separate entries.
 */
package com.welbelio.lss.studio

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.models.CustomfieldConvertRule
import com.welbelio.lss.monitor.models.CustomfieldEntityType
import com.welbelio.lss.studio.apis.CustomFieldsApi
import com.welbelio.lss.studio.apis.CustomIconsApi
import com.welbelio.lss.studio.apis.UserApi
import com.welbelio.lss.studio.models.CustomfieldsSettings
import com.welbelio.lss.studio.models.TableCustomfieldsColumnType
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SettingsTest {
    private val a = UUID.randomUUID().toString()
    private val b = UUID.randomUUID().toString()

    /**
     * One rule that converts [attribute] of [entity] to the INT_0 column type.
     */
    private fun rule(entity: CustomfieldEntityType, attribute: String) =
        CustomfieldsSettings(setOf(CustomfieldConvertRule(entity, attribute, TableCustomfieldsColumnType.INT_0)))

    @Test
    fun `S2 custom field settings are kept by key, listed and one is active`() = runBlocking {
        val api = Stand.service<CustomFieldsApi>()
        val orders = rule(CustomfieldEntityType.ORDER, "weight")
        // Create echoes the stored settings.
        assertEquals(orders, api.createCustomfieldsSettings(a, orders).body())
        api.createCustomfieldsSettings(b, rule(CustomfieldEntityType.TRIP, "driver"))
        // Update replaces b's whole settings, so the driver rule is gone.
        api.updateCustomfieldsSettings(b, rule(CustomfieldEntityType.TRIP, "shift"))
        assertEquals(rule(CustomfieldEntityType.TRIP, "shift"), api.readCustomfieldsSettings(b).body())
        // Setting the active key replies with the list of keys, which must hold both a and b.
        val keys = api.setCustomfieldsSettingsActiveKey(b).body()!!
        assertTrue(keys.settingsKeys.containsAll(listOf(a, b)))
        assertEquals(b, api.listCustomfieldsSettings().body()!!.activeKey)
        api.deleteCustomfieldsSettings(b)
        // Deleting the active settings leaves no active key.
        assertEquals(null, api.listCustomfieldsSettings().body()!!.activeKey)
        assertEquals(404, api.readCustomfieldsSettings(b).code())
    }

    @Test
    fun `S3 icon sets are kept as bytes by key, listed and one is active`() = runBlocking {
        val api = Stand.service<CustomIconsApi>()
        api.createCustomiconsSettings(a, byteArrayOf(1, 2, 3))
        api.createCustomiconsSettings(b, byteArrayOf(4))
        // Update replaces the stored bytes with the new array, negative values included.
        api.updateCustomiconsSettings(a, byteArrayOf(0, -1, 9, 8))
        assertArrayEquals(byteArrayOf(0, -1, 9, 8), api.readCustomiconsSettings(a).body())
        // Setting the active key replies with the listing, whose active key is a.
        assertEquals(a, api.setCustomiconsSettingsActiveKey(a).body()!!.activeKey)
        assertTrue(api.listCustomiconsSettings().body()!!.settingsKeys.containsAll(listOf(a, b)))
        api.deleteCustomiconsSettings(b)
        // Update does not create: b, once deleted, answers 404.
        assertEquals(404, api.updateCustomiconsSettings(b, byteArrayOf(5)).code())
    }

    @Test
    fun `S11 free-form user settings are kept by key, listed and one is active`() = runBlocking {
        val api = Stand.service<UserApi>()
        // Values of mixed types, including a Long, a list and a null, must all come back exactly
        // as sent.
        val map = mapOf("theme" to "dark", "zoom" to 12L, "layers" to listOf("trips", "orders"), "grid" to null)
        assertEquals(map, api.createUserSettings(a, map).body())
        api.createUserSettings(b, mapOf("theme" to "light"))
        api.updateUserSettings(b, mapOf("theme" to "light", "panel" to mapOf("width" to 1.5)))
        // A nested map is stored under panel and read back as a map.
        assertEquals(mapOf("width" to 1.5), api.readUserSettings(b).body()!!["panel"])
        api.setUserSettingsActiveKey(a)
        assertEquals(a, api.listUserSettings().body()!!.activeKey)
        api.deleteUserSettings(a)
        // a was the active key; once deleted, it can no longer be made active and answers 404.
        assertEquals(404, api.setUserSettingsActiveKey(a).code())
    }
}
