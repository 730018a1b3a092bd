/*
 * Runs an agro plan task and its result through roundTrip and checks chosen fields. The JSON is
 * assembled from fragments: window is spliced into every forecast, and target is filled twice with
 * String.format, once for the source and once for the destination of one operation.
 */
package com.welbelio.lss.models

import com.welbelio.lss.agro.models.AgroEntityType
import com.welbelio.lss.agro.models.AgroPlanResult
import com.welbelio.lss.agro.models.AgroPlanTask
import com.welbelio.lss.agro.models.ContractType
import com.welbelio.lss.agro.models.CropType
import com.welbelio.lss.agro.models.OperationType
import java.time.LocalDate
import java.util.UUID
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AgroModelsTest {
    /**
     * A key and its value only, without braces, so it can sit inside each forecast object next to
     * that object's own keys; the leading quote opens date_window.
     */
    private val window = """"date_window":{"from":"2024-08-01","to":"2024-08-31"}"""

    @Test
    fun `D2 an agro plan task and its result read and write their JSON`() {
        val task = roundTrip<AgroPlanTask>(
            """{"crops":[{"key":"wheat","base_humidity":14}],
               "fields":[{"key":"f1","crop_key":"wheat","amount":300,"capacity_forecast":[{$window,"capacity":50}]},
                         {"key":"f2","crop_key":"wheat","amount":120,"capacity_forecast":[]}],
               "factories":[{"key":"mill","gate":{"key":"g","input_capacity_forecast":[{$window,"capacity":90}],"output_capacity_forecast":[]},
                  "bunkers":[],"consumers":[{"key":"c","crop_key":"wheat","consumption_forecast":[{$window,"capacity":10}],
                  "stock_forecast":[{$window,"min_stock_days":3}]}]}],
               "markets":[{"key":"port","contracts":[{"key":"k1","type":"SELL","target_keys":["port"],
                  "pricelist":[{"crop_key":"wheat","price_forecast":[{$window,"price":210}]}]}]}],
               "movement_matrix":[{"source_key":"f1","destination_key":"mill","distance":42000}],
               "plan_settings":{"start_date":"2024-08-01","end_date":"2024-09-30"}}""",
        )
        assertEquals(setOf("f1", "f2"), task.fields.map { it.key }.toSet())
        // Lists keep JSON order, so first() is f1, and its window end reads as a LocalDate.
        assertEquals(LocalDate.of(2024, 8, 31), task.fields.first().capacityForecast.single().dateWindow.to)
        assertEquals(ContractType.SELL, task.markets.single().contracts.single().type)

        // One UUID fills both process_code and request_code; only process_code is checked.
        val code = UUID.randomUUID()
        // %s takes the key, target type and crop type, and %d the humidity; for example ("f1",
        // "FIELD", "WET", 18) gives
        // "target_key":"f1","target_type":"FIELD","crop_type":"WET","humidity":18,"mass":30.5.
        val target = """"target_key":"%s","target_type":"%s","crop_type":"%s","humidity":%d,"mass":30.5"""
        val result = roundTrip<AgroPlanResult>(
            """{"tracedata":{"process_code":"$code","request_code":"$code","username":"anna","company":"acme","service":"AGRO",
                 "operation":"plan","env":"test","pod":"p1","time":"2024-08-01T06:00:00+03:00"},
               "project":[{"type":"HARVEST","crop_key":"wheat","measurements":{"distance":42000,"cost":1300.5},
                 "source":{"date":"2024-08-03",${target.format("f1", "FIELD", "WET", 18)}},
                 "destination":{"date":"2024-08-04",${target.format("mill", "FACTORY", "DRY", 14)}}}],
               "statistics":{"days_count":61,"crops_count":1,"fields_count":2,"fields_part_count":2,"elevators_count":0,
                 "factory_count":1,"markets_count":1,"total_distance":42000,"total_cost":1300.5,"unplanned_crops_count":0,
                 "unplanned_fields_count":1,"unplanned_elevators_count":0,"unplanned_factories_count":0,"unplanned_markets_count":0},
               "calculation_info":{"status":"FINISHED_IN_TIME","result_version":1},
               "warnings":[{"type":"NOT_HARVESTED","entities":[{"entity_key":null,"entity_type":"TASK",
                 "child_entity":{"entity_key":"f2","entity_type":"FIELD"}}]}],
               "unplanned_items":{"field_keys":["f2"]}}""",
        )
        assertEquals(code, result.tracedata.processCode)
        val operation = result.project.single()
        assertEquals(OperationType.HARVEST, operation.type)
        assertEquals(LocalDate.of(2024, 8, 4), operation.destination.date)
        // The destination's crop type is DRY while the source's is WET, so each side's fields
        // decode on their own.
        assertEquals(CropType.DRY, operation.destination.cropType)
        assertEquals(AgroEntityType.FIELD, result.warnings.single().entities.single().childEntity!!.entityType)
        // field_keys reads into a set.
        assertEquals(setOf("f2"), result.unplannedItems.fieldKeys)
    }
}
