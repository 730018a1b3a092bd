/*
 * Runs sample account JSON through roundTrip, which decodes, re-encodes and decodes again, then
 * checks chosen fields: snake_case keys on camelCase properties, enums by their text, offset and
 * local dates, and nested lists.
 */
package com.welbelio.lss.models

import com.welbelio.lss.account.models.AccountAuditResult
import com.welbelio.lss.account.models.ProcessType
import com.welbelio.lss.account.models.QuotasResult
import com.welbelio.lss.account.models.Service
import com.welbelio.lss.account.models.TokenRequest
import com.welbelio.lss.account.models.TokenValidationResult
import com.welbelio.lss.account.models.User
import com.welbelio.lss.account.models.UserStatistics
import com.welbelio.lss.universal.models.CalculationStatus
import java.time.LocalDate
import java.time.OffsetDateTime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AccountModelsTest {
    @Test
    fun `D1 users, tokens, audit, quotas and statistics read and write their JSON`() {
        // ROUTING appears twice in roles; roles reads into a set, so two distinct values remain.
        val user = roundTrip<User>(
            """{"username":"anna","company_key":"acme","roles":["ROUTING","ADMIN","ROUTING"],
               "creation_date":"2024-03-01T09:30:00+03:00","attributes":[{"key":"team","value":"north"}]}""",
        )
        assertEquals(setOf(Service.ROUTING, Service.ADMIN), user.roles)
        // OffsetDateTime equality compares the offset too, so this shows that +03:00 is kept, not
        // only the instant.
        assertEquals(OffsetDateTime.parse("2024-03-01T09:30:00+03:00"), user.creationDate)
        assertEquals("north", user.attributes.single().value)

        // An explicit null password still decodes.
        assertEquals("anna", roundTrip<TokenRequest>("""{"username":"anna","password":null}""").username)
        assertEquals(setOf(Service.MONITOR), roundTrip<TokenValidationResult>("""{"valid":true,"roles":["MONITOR"]}""").roles)

        // The nested calculation_info status reads into the universal CalculationStatus enum.
        val audit = roundTrip<AccountAuditResult>(
            """{"actions":[{"username":"anna","service":"ROUTING","process_type":"ROUTE","date":"2024-03-02T10:00:00Z",
                 "statistics":{"calculation_info":{"status":"FINISHED_IN_TIME","result_version":2},"request_points_count":3}}],
               "counters":{"overall":{"total":7},"filter":{"total":1}}}""",
        )
        val action = audit.actions.single()
        assertEquals(ProcessType.ROUTE, action.processType)
        assertEquals(OffsetDateTime.parse("2024-03-02T10:00:00Z"), action.date)
        assertEquals(CalculationStatus.FINISHED_IN_TIME, action.statistics.calculationInfo.status)
        // Only the overall total, 7, is checked; the filter total is 1.
        assertEquals(7, audit.counters.overall.total)

        // Quotas nest base, services and processes; each process carries its per-request, per-day
        // and concurrency limits.
        val quotas = roundTrip<QuotasResult>(
            """{"base":{"services":[{"service":"PACKER","processes":[{"process_type":"PLAN","points_per_request":100,
                 "points_per_day":5000,"max_concurrent_execution":2}]}]}}""",
        )
        assertEquals(5000, quotas.base.services.single().processes.single().pointsPerDay)

        val stats = roundTrip<UserStatistics>(
            """{"username":"anna","dates":[{"date":"2024-03-02","services":[{"service":"UNIVERSAL","processes":[
                 {"process_type":"PLAN","points_per_day":40,"unique_points_per_day":30,"elements_per_day":12,"processes_per_day":2}]}]}]}""",
        )
        // A date without a time reads as a LocalDate.
        assertEquals(LocalDate.of(2024, 3, 2), stats.dates.single().date)
        assertEquals(30, stats.dates.single().services.single().processes.single().uniquePointsPerDay)
    }
}
