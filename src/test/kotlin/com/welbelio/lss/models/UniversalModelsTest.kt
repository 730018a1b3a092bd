/*
 * Runs a planning task, a plan result and a replan task through roundTrip. The entities and trip
 * fragments are written once and reused. The task is entities in braces, the result carries trip,
 * and the replan task carries both, so all three must accept the same shapes.
 */
package com.welbelio.lss.models

import com.welbelio.lss.universal.models.DemandType
import com.welbelio.lss.universal.models.EntityType
import com.welbelio.lss.universal.models.EntityWarningType
import com.welbelio.lss.universal.models.FactType
import com.welbelio.lss.universal.models.PlanResult
import com.welbelio.lss.universal.models.ReplanTask
import com.welbelio.lss.universal.models.TransportType
import com.welbelio.lss.universal.models.TripStateFlag
import com.welbelio.lss.universal.models.TripStatus
import com.welbelio.lss.universal.models.UniversalData
import java.time.OffsetDateTime
import java.util.UUID
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class UniversalModelsTest {
    /**
     * One working day, 08:00 to 20:00 at +03:00, reused as every time window and shift time.
     */
    private val day = """{"from":"2024-06-10T08:00:00+03:00","to":"2024-06-10T20:00:00+03:00"}"""
    /**
     * Four keys without braces, so the text can form a task object by itself or lead the replan
     * task before its own keys.
     */
    private val entities = """
        "locations":[{"key":"depot","geopoint":{"latitude":55.75,"longitude":37.61}},{"key":"shop","geopoint":{"latitude":55.8,"longitude":37.5}}],
        "orders":[{"key":"o1","demands":[{"key":"d1","demand_type":"DROP","possible_events":[
          {"key":"e1","location_key":"shop","hard_time_window":$day,"duration":"PT10M"}]}]}],
        "performers":[{"key":"ivan","shifts":[{"key":"s1","availability_time":$day,"working_time":$day}]}],
        "transports":[{"key":"van","transport_type":"TRUCK_1500","shifts":[{"key":"t1","availability_time":$day}]}]"""
    /**
     * Two states: departure from depot at 08:00, then arrival on demand d1 of order o1 at 09:15
     * with distance 18200.
     */
    private val trip = """{"key":"trip1","status":"ASSIGNED",
        "performer":{"performer_key":"ivan","shift_key":"s1","shift_time":$day},
        "transport":{"transport_key":"van","shift_key":"t1","shift_time":$day},
        "states":[{"time":"2024-06-10T08:00:00+03:00","flags":["DEPARTURE"],"location_key":"depot"},
                  {"time":"2024-06-10T09:15:00+03:00","flags":["ARRIVAL","ON_DEMAND"],"order_key":"o1","demand_key":"d1","distance":18200}]}"""

    @Test
    fun `D5 a planning task, its result and a replan task read and write their JSON`() {
        val task = roundTrip<UniversalData>("{$entities}")
        val event = task.orders.single().demands.single().possibleEvents.single()
        assertEquals(DemandType.DROP, task.orders.single().demands.single().demandType)
        assertEquals(OffsetDateTime.parse("2024-06-10T20:00:00+03:00"), event.hardTimeWindow.to)
        assertEquals(TransportType.TRUCK_1500, task.transports.single().transportType)

        val process = UUID.randomUUID()
        val request = UUID.randomUUID()
        val result = roundTrip<PlanResult>(
            """{"tracedata":{"process_code":"$process","request_code":"$request","username":"anna","company":"acme",
                 "service":"UNIVERSAL","operation":"plan","env":"test","pod":"p1","time":"2024-06-09T18:00:00Z"},
               "trips":[$trip],"statistics":null,"calculation_info":{"status":"FINISHED_IN_TIME","result_version":3},
               "warnings":[{"type":"TIME_WINDOW_VIOLATION","entities":[{"entity_key":"o1","entity_type":"ORDER"}]}],
               "unplanned_items":{"order_keys":["o2"],"order_keys_count":1}}""",
        )
        assertEquals(process to request, result.tracedata.processCode to result.tracedata.requestCode)
        val states = result.trips.single().states
        // 09:15 at +03:00 is 06:15 UTC, so the instants match although the offsets differ.
        assertEquals(OffsetDateTime.parse("2024-06-10T06:15:00Z").toInstant(), states[1].time.toInstant())
        // flags read into a set of TripStateFlag.
        assertEquals(setOf(TripStateFlag.ARRIVAL, TripStateFlag.ON_DEMAND), states[1].flags)
        assertEquals(TripStatus.ASSIGNED, result.trips.single().status)
        assertEquals(EntityType.ORDER, result.warnings.single().entities.single().entityType)
        assertEquals(EntityWarningType.TIME_WINDOW_VIOLATION, result.warnings.single().type)
        assertEquals(setOf("o2"), result.unplannedItems.orderKeys)

        val replan = roundTrip<ReplanTask>(
            """{$entities,"trips":[$trip],
               "facts":[{"key":"f1","type":"TRIP_CONFIRMED","creation_date":"2024-06-10T07:30:00+03:00","trip_key":"trip1"}],
               "replan_settings":{"replan_strategy":{"reorder":true}}}""",
        )
        val fact = replan.facts.single()
        assertEquals(FactType.TRIP_CONFIRMED, fact.type)
        assertEquals(OffsetDateTime.parse("2024-06-10T07:30:00+03:00"), fact.creationDate)
        // reorder is the only strategy key given, and it reads true.
        assertTrue(replan.replanSettings.replanStrategy.reorder)
        assertEquals("trip1", replan.trips.single().key)
    }
}
