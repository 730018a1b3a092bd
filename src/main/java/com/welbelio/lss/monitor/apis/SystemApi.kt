package com.welbelio.lss.monitor.apis

import com.welbelio.lss.monitor.models.CheckResult
import com.welbelio.lss.monitor.models.VersionResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
* API for the monitor application system information
*/
interface SystemApi {

    /**
    * Check service state
    * Check service state.
    */
    @GET("monitor/system/check")
    suspend fun check(): Response<CheckResult>

    /**
    * Download file from application file directory
    * Download file from application file directory.
    *
    * @param filename The requested file name
    */
    @GET("monitor/file/{filename}")
    suspend fun file(@Path("filename") filename: kotlin.String): Response<kotlin.String>

    /**
    * Version
    * Get the version of system packages.
    */
    @GET("monitor/system/version")
    suspend fun version(): Response<VersionResult>

}
