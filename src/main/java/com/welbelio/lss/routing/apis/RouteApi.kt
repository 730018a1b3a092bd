package com.welbelio.lss.routing.apis

import com.welbelio.lss.routing.models.RouteResult
import com.welbelio.lss.routing.models.RouteTask

/**
 * Paths carry no leading slash, so Retrofit resolves them under the base URL's path.
 */
interface RouteApi {
    /**
     * Run a pending route calculation.
     *
     * @param routeTask route task to execute
     * @return [RouteResult]
     */
    @retrofit2.http.POST("routing/route/calculation")
    suspend fun runRouteCalculation(@retrofit2.http.Body routeTask: RouteTask): retrofit2.Response<RouteResult>

}
