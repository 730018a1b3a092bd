/*
 * Declares one Retrofit report call that posts wave UUIDs in the body, with report type and time
 * bounds as query parameters.
 */
package com.welbelio.lss.monitor.apis

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit leaves a null from or to out of the URL.
 */
interface ReportsApi {
    /** Генерация xlsx-отчёта по UUID волны. */
    @POST("monitor/reports/xlsx")
    suspend fun generateReportXlsx(
        @Query("report_type") reportType: com.welbelio.lss.monitor.models.ReportType,
        @Body javaUtilUUID: List<java.util.UUID>,
        @Query("from") from: java.time.OffsetDateTime? = null,
        @Query("to") to: java.time.OffsetDateTime? = null
    ): Response<ByteArray>
}
