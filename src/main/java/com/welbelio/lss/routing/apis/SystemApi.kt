package com.welbelio.lss.routing.apis

import com.welbelio.lss.routing.models.CheckResult
import com.welbelio.lss.routing.models.VersionResult

/**
 * file returns the raw body as a String, handled by the scalars converter in ApiClient's default
 * list. Retrofit percent-encodes filename into one path segment.
 */
interface SystemApi {
    /**
     * Get system check information.
     *
     * @return [CheckResult]
     */
    @retrofit2.http.GET("routing/system/check")
    suspend fun check(): retrofit2.Response<CheckResult>

    /**
     * Download File.
     *
     * @param filename filename to download
     * @return [String]
     */
    @retrofit2.http.GET("routing/file/{filename}")
    suspend fun file(@retrofit2.http.Path("filename") filename: kotlin.String): retrofit2.Response<String>

    /**
     * Get information about versions of system.
     *
     * @return [VersionResult]
     */
    @retrofit2.http.GET("routing/system/version")
    suspend fun version(): retrofit2.Response<VersionResult>

}
