/*
 * Exercises five services that store settings under keys chosen by the caller, all with the same
 * cycle: create two keys, update one, read both back, mark one key active, delete one, then list.
 * The key helper adds a random UUID so runs on the shared stand do not collide. The list reports
 * both the stored keys and the active key. The tracker test also issues tracker keys for orders of
 * a sample wave and reads the public view of each order.
 */
package com.welbelio.lss.monitor

import com.welbelio.lss.Stand
import com.welbelio.lss.monitor.apis.CustomFieldsApi
import com.welbelio.lss.monitor.apis.CustomIconsApi
import com.welbelio.lss.monitor.apis.SpecialistApi
import com.welbelio.lss.monitor.apis.TrackerApi
import com.welbelio.lss.monitor.apis.UserApi
import com.welbelio.lss.monitor.models.CustomfieldConvertRule
import com.welbelio.lss.monitor.models.CustomfieldEntityType
import com.welbelio.lss.monitor.models.CustomfieldsSettings
import com.welbelio.lss.monitor.models.SpecialistSettings
import com.welbelio.lss.monitor.models.SpecialistWorkflowSettings
import com.welbelio.lss.monitor.models.TableCustomfieldsColumnType
import com.welbelio.lss.monitor.models.TrackerBlockType
import com.welbelio.lss.monitor.models.TrackerSettings
import com.welbelio.lss.monitor.models.TrackerTranslation
import com.welbelio.lss.monitor.models.Translations
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SettingsByKeyTest {
    /**
     * Joins the given kind and a random UUID, so key("day") gives day- followed by the 36
     * characters of the UUID.
     */
    private fun key(kind: String) = "$kind-${UUID.randomUUID()}"

    @Test
    fun `M6 custom field settings by key, listed, one active`() = runBlocking {
        val api = Stand.service<CustomFieldsApi>()
        val (colour, weight) = key("colour") to key("weight")
        val rule = CustomfieldConvertRule(CustomfieldEntityType.ORDER, "colour", TableCustomfieldsColumnType.STRING_0, Translations("Цвет", "Colour"))
        // Creating the settings returns them as stored, so the reply's rules must match the one
        // rule sent.
        assertEquals(setOf(rule), api.createCustomfieldsSettings(colour, CustomfieldsSettings(setOf(rule))).body()!!.rules)
        api.createCustomfieldsSettings(weight, CustomfieldsSettings(emptySet()))
        // heavier keeps the rule's entity type and translations but reads the weight attribute
        // into a float column.
        val heavier = CustomfieldsSettings(setOf(rule.copy(sourceAttributeKey = "weight", targetCustomfield = TableCustomfieldsColumnType.FLOAT_0)))
        api.updateCustomfieldsSettings(weight, heavier)
        assertEquals(heavier, api.readCustomfieldsSettings(weight).body())
        // Setting the active key returns the new state, whose activeKey is weight.
        assertEquals(weight, api.setCustomfieldsSettingsActiveKey(weight).body()!!.activeKey)
        // weight is deleted while it is the active key.
        api.deleteCustomfieldsSettings(weight)
        val keys = api.listCustomfieldsSettings().body()!!
        assertTrue(colour in keys.settingsKeys && weight !in keys.settingsKeys)
        // Deleting the active key leaves no active key, so activeKey reads null.
        assertEquals(null, keys.activeKey)
        assertEquals(404, api.readCustomfieldsSettings(weight).code())
    }

    @Test
    fun `M7 icon sets are bytes by key, listed, one active`() = runBlocking {
        val api = Stand.service<CustomIconsApi>()
        val (day, night) = key("day") to key("night")
        // Icon sets are raw bytes; the -1 checks that negative byte values survive the round trip.
        api.createCustomiconsSettings(day, byteArrayOf(0, 1, 2, -1))
        api.createCustomiconsSettings(night, byteArrayOf(9))
        // The update replaces night's single byte with two.
        api.updateCustomiconsSettings(night, byteArrayOf(8, 7))
        assertArrayEquals(byteArrayOf(0, 1, 2, -1), api.readCustomiconsSettings(day).body())
        assertArrayEquals(byteArrayOf(8, 7), api.readCustomiconsSettings(night).body())
        assertEquals(night, api.setCustomiconsSettingsActiveKey(night).body()!!.activeKey)
        api.deleteCustomiconsSettings(day)
        assertFalse(day in api.listCustomiconsSettings().body()!!.settingsKeys)
        // Updating a deleted key gives 404 rather than creating it again.
        assertEquals(404, api.updateCustomiconsSettings(day, byteArrayOf(1)).code())
    }

    @Test
    fun `M18 specialist settings by key, listed, one active`() = runBlocking {
        val api = Stand.service<SpecialistApi>()
        val (fast, slow) = key("fast") to key("slow")
        // fast sends facts every 10 seconds, while slow starts from default settings.
        api.createSpecialistSettings(fast, SpecialistSettings(workflow = SpecialistWorkflowSettings(factsSendPeriodSeconds = 10)))
        api.createSpecialistSettings(slow, SpecialistSettings())
        val slower = SpecialistSettings(workflow = SpecialistWorkflowSettings(factsSendPeriodSeconds = 900))
        // The update returns the settings as stored.
        assertEquals(slower, api.updateSpecialistSettings(slow, slower).body())
        assertEquals(10, api.readSpecialistSettings(fast).body()!!.workflow.factsSendPeriodSeconds)
        // slow is made active before fast is deleted, so the list must still name slow as active
        // after deleting a different key.
        api.setSpecialistSettingsActiveKey(slow)
        api.deleteSpecialistSettings(fast)
        val keys = api.listSpecialistSettings().body()!!
        assertTrue(slow in keys.settingsKeys && fast !in keys.settingsKeys && keys.activeKey == slow)
        assertEquals(404, api.readSpecialistSettings(fast).code())
    }

    @Test
    fun `M22 tracker settings by key, and public tracking of orders by generated keys`() = runBlocking {
        val api = Stand.service<TrackerApi>()
        val (light, dark) = key("light") to key("dark")
        // light shows only the map and demands blocks.
        val blocks = TrackerSettings(blocks = setOf(TrackerBlockType.MAP, TrackerBlockType.DEMANDS))
        api.createTrackerSettings(light, blocks)
        api.createTrackerSettings(dark, TrackerSettings(backgroundColor = "#000"))
        val translated = TrackerSettings(backgroundColor = "#111", translations = setOf(TrackerTranslation("title", "Ваш заказ")))
        // The update replaces dark's settings whole, and the read below must equal translated
        // exactly.
        api.updateTrackerSettings(dark, translated)
        assertEquals(blocks, api.readTrackerSettings(light).body())
        assertEquals(translated, api.readTrackerSettings(dark).body())
        assertEquals(dark, api.setTrackerSettingsActiveKey(dark).body()!!.activeKey)
        api.deleteTrackerSettings(light)
        assertFalse(light in api.listTrackerSettings().body()!!.settingsKeys)
        // A fresh wave is seeded by WaveSamples.tripWave, which supplies the orders o1 and o2
        // tracked below.
        val wave = UUID.randomUUID()
        WaveSamples.tripWave(wave)
        // Each order first gets a generated tracker key, which trackOrder then turns into that
        // order's public view.
        val tracked = listOf("o1", "o2").map { api.trackOrder(api.generateOrderTrackerKey(wave, it).body()!!).body()!! }
        assertEquals(listOf("order o1", "order o2"), tracked.map { it.orderName })
        // Each tracked order must hold a single demand, and its work window must equal the one
        // built with WaveSamples.window for that order.
        assertEquals(listOf(WaveSamples.window(30, 30), WaveSamples.window(60, 60)), tracked.map { it.demands.single().workTimeWindow })
        // The tracked view carries dark's settings, dark being the key made active above.
        assertEquals(translated, tracked[1].settings)
        // No tracker key is issued for an order the wave does not hold.
        assertEquals(404, api.generateOrderTrackerKey(wave, "o9").code())
        // A tracker key that was never issued gives 404.
        assertEquals(404, api.trackOrder("never-generated").code())
    }

    @Test
    fun `M24 free-form user settings by key, listed, one active`() = runBlocking {
        val api = Stand.service<UserApi>()
        val (desk, phone) = key("desk") to key("phone")
        // User settings are free-form maps mixing strings, a Long, a Double, a list and a nested
        // map; zoom uses Long literals, so the values read back must be Longs to compare equal.
        val layout = mapOf("theme" to "dark", "zoom" to 3L, "ratio" to 1.5, "panels" to listOf("map", "table"), "flags" to mapOf("beta" to true))
        assertEquals(layout, api.createUserSettings(desk, layout).body())
        api.createUserSettings(phone, mapOf("theme" to "light"))
        // The update replaces phone's whole map, which now holds both theme and zoom.
        api.updateUserSettings(phone, mapOf("theme" to "light", "zoom" to 1L))
        assertEquals(layout, api.readUserSettings(desk).body())
        assertEquals(mapOf("theme" to "light", "zoom" to 1L), api.readUserSettings(phone).body())
        // Setting the active key returns the new state, whose activeKey is phone.
        assertEquals(phone, api.setUserSettingsActiveKey(phone).body()!!.activeKey)
        api.deleteUserSettings(desk)
        // Deleting desk leaves phone listed.
        assertTrue(phone in api.listUserSettings().body()!!.settingsKeys)
        // Reading the deleted key gives 404.
        assertEquals(404, api.readUserSettings(desk).code())
    }
}
