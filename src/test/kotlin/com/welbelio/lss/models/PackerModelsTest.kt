/*
 * Runs a pack task, a pack result and a validation result through roundTrip. The helpers write
 * dimension and coordinate objects. The tracedata and warnings fragments are shared, so the result
 * and the validation carry the same process code and the same warning.
 */
package com.welbelio.lss.models

import com.welbelio.lss.packer.models.PackResult
import com.welbelio.lss.packer.models.PackTask
import com.welbelio.lss.packer.models.PackageType
import com.welbelio.lss.packer.models.PackerEntityType
import com.welbelio.lss.packer.models.PackerEntityWarningType
import com.welbelio.lss.packer.models.PackerValidateResult
import java.time.OffsetDateTime
import java.util.UUID
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class PackerModelsTest {
    /**
     * Writes a dimensions object; dims(300, 200, 100) gives
     * {"width":300,"length":200,"height":100}.
     */
    private fun dims(w: Int, l: Int, h: Int) = """{"width":$w,"length":$l,"height":$h}"""
    private fun at(x: Int, y: Int, z: Int) = """{"x":$x,"y":$y,"z":$z}"""
    private val code = UUID.randomUUID()
    /**
     * A key with its value, without braces, spliced into both results; its request_code is a fresh
     * UUID that is never checked.
     */
    private val tracedata = """"tracedata":{"process_code":"$code","request_code":"${UUID.randomUUID()}","username":"anna",
        "company":"acme","service":"PACKER","operation":"pack","env":"test","pod":"p1","time":"2024-05-06T12:00:00Z"}"""
    private val warnings = """"warnings":[{"type":"INVALID_PRODUCT_PACKAGE_FIT","entities":[{"entity_key":"tv","entity_type":"PRODUCT"}]}]"""

    @Test
    fun `D3 a pack task, its result and a validation read and write their JSON`() {
        val task = roundTrip<PackTask>(
            """{"products":[{"key":"box","dimensions":${dims(300, 200, 100)},"count":4},{"key":"tv","dimensions":${dims(1200, 200, 800)}}],
               "packages":[{"key":"pallet","type":"PALLET","body_dimensions":${dims(800, 1200, 150)},
                 "container_dimensions":${dims(800, 1200, 1500)},"container_coordinates":${at(0, 0, 150)}}],
               "pack_settings":{"calculation_settings":{"max_calculation_time":"PT1M"}}}""",
        )
        assertEquals(mapOf("box" to 4, "tv" to 1), task.products.associate { it.key to it.count })
        val pallet = task.packages.single()
        assertEquals(PackageType.PALLET, pallet.type)
        assertEquals(1500, pallet.containerDimensions.height)
        assertEquals(150, pallet.containerCoordinates.z)
        assertEquals("PT1M", task.packSettings.calculationSettings.maxCalculationTime)

        val result = roundTrip<PackResult>(
            """{$tracedata,
               "blueprint":[{"package_key":"pallet","coordinates":${at(0, 0, 0)},"dimensions":${dims(800, 1200, 350)},"package_layouts":[],
                 "product_group_layouts":[{"product_key":"box","coordinates":${at(0, 0, 150)},"dimensions":${dims(600, 400, 100)},
                   "product_layouts":[{"product_key":"box","coordinates":${at(0, 0, 150)},"dimensions":${dims(300, 200, 100)}},
                                      {"product_key":"box","coordinates":${at(300, 0, 150)},"dimensions":${dims(300, 200, 100)}}]}]}],
               "statistics":{"products_count":2,"packages_count":1,"total_mass":8.5,"total_volume":0.012,"package_statistics":[
                 {"package_key":"pallet","package_type":"PALLET","count":1,"max_container_mass":1000.0,"max_container_volume":1.44,
                  "utilization_by_mass":0.01,"utilization_by_volume":0.008}]},
               "calculation_info":{"status":"FINISHED_IN_TIME","result_version":1},$warnings,
               "unpacked_items":{"product_keys":["tv"]}}""",
        )
        assertEquals(code, result.tracedata.processCode)
        // Equality compares the offset, so Z is kept as written.
        assertEquals(OffsetDateTime.parse("2024-05-06T12:00:00Z"), result.tracedata.time)
        val layouts = result.blueprint.single().productGroupLayouts.single().productLayouts
        assertEquals(listOf(0, 300), layouts.map { it.coordinates.x })
        assertEquals(PackageType.PALLET, result.statistics.packageStatistics.single().packageType)
        assertEquals(setOf("tv"), result.unpackedItems.productKeys)

        // The validation is just the two shared fragments wrapped in braces.
        val validation = roundTrip<PackerValidateResult>("{$tracedata,$warnings}")
        val warning = validation.warnings.single()
        assertEquals(PackerEntityWarningType.INVALID_PRODUCT_PACKAGE_FIT, warning.type)
        assertEquals(PackerEntityType.PRODUCT, warning.entities.single().entityType)
    }
}
